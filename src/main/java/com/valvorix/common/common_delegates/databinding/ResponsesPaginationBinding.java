/*
 * Wraps an inflated responses_pagination layout so callers reach its root LinearLayout and its two
 * TextViews through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind is the only place that calls the private constructor, after it has checked that every
 * required child is present. An instance holds nothing but these view references, so it belongs to
 * exactly one inflated view tree.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout responses_pagination.xml (written the way the Android build generates it).
 */
public final class ResponsesPaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResponsesCount;

  @NonNull
  public final TextView loadMoreButton;

  private ResponsesPaginationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResponsesCount, @NonNull TextView loadMoreButton) {
    this.rootView = rootView;
    this.tvResponsesCount = tvResponsesCount;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsesPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to supply layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsesPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters here.
    // Attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.responses_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsesPaginationBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step stores its id before the search, so a break leaves id holding the first view that
    // was not found. If both views are absent, the message names tvResponsesCount because it is
    // checked first.
    missingId: {
      id = R.id.tvResponsesCount;
      TextView tvResponsesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsesCount == null) {
        break missingId;
      }
      id = R.id.loadMoreButton;
      TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ResponsesPaginationBinding((LinearLayout) rootView, tvResponsesCount, loadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
