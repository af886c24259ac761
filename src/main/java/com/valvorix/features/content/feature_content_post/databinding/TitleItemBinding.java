/*
 * Binds the title row: inflate produces the views and bind finds the title text, then the special
 * label include, which it wraps with SpecialLabelBinding.bind. A LinearLayout root holding both
 * gives a binding; the first missing child ends the search in a NullPointerException carrying its
 * resource name.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.databinding.SpecialLabelBinding;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Binding for layout title_item.xml (written the way the Android build generates it).
 */
public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SpecialLabelBinding specialLabelBinding;

  private TitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull SpecialLabelBinding specialLabelBinding) {
    this.rootView = rootView;
    this.title = title;
    this.specialLabelBinding = specialLabelBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root, which bind expects, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.specialLabelBinding;
      // The include is looked up as a plain View, and only a found view reaches the label's own
      // binding.
      View specialLabelBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (specialLabelBinding_ == null) {
        break missingId;
      }
      SpecialLabelBinding specialLabelBinding = SpecialLabelBinding.bind(specialLabelBinding_);
      return new TitleItemBinding((LinearLayout) rootView, title, specialLabelBinding);
    }
    // id names whichever of the two lookups failed; if title is absent the label is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
