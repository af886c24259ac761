/*
 * Wraps a row layout in typed fields: a start image, a centre image, an end image and a text
 * label. Callers either inflate the layout through one of the inflate methods, both of which end
 * in bind, or call bind on a view they already have. bind resolves every child once, and the
 * resulting fields do not change for the life of the binding.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class IconRowBinding implements ViewBinding {
  public final AppCompatImageView arrowStart;

  public final AppCompatTextView label;

  private final LinearLayoutCompat rootView;

  public final AppCompatImageView icon;

  public final AppCompatImageView arrowEnd;

  private IconRowBinding(LinearLayoutCompat rootView, AppCompatImageView arrowStart,
      AppCompatImageView icon, AppCompatImageView arrowEnd,
      AppCompatTextView label) {
    this.rootView = rootView;
    this.arrowStart = arrowStart;
    this.icon = icon;
    this.arrowEnd = arrowEnd;
    this.label = label;
  }

  public static IconRowBinding bind(View rootView) {
    // Holds the ID currently being looked up, so that when the labelled block is left early the
    // exception names exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.firstIconId;
      AppCompatImageView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.secondIconId;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.thirdIconId;
      AppCompatImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.labelId;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new IconRowBinding((LinearLayoutCompat) rootView, arrowStart, icon, arrowEnd,
          label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static IconRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pager_header_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
