/*
 * Binds one tag item layout, a LinearLayout root with a tag image and a name text, to typed
 * fields. inflate builds the tree and calls bind, which finds both children by id. The binding is
 * returned only when both exist; otherwise a NullPointerException names the first missing one.
 * getRoot returns the LinearLayout for a caller to place.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout tag_item.xml (written the way the Android build generates it).
 */
public final class TagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final TextView tagName;

  private TagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagImage, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.ivTagImage = ivTagImage;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and a requested
    // attachment is done through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // ivTagImage is searched first, so if both views are missing the message names ivTagImage.
    missingId: {
      id = R.id.ivTagImage;
      ImageView ivTagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImage == null) {
        break missingId;
      }
      id = R.id.tagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }
      // Here the root is cast to LinearLayout, unlike the FrameLayout roots of the structured body
      // bindings; a different root type throws ClassCastException.
      return new TagItemBinding((LinearLayout) rootView, ivTagImage, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
