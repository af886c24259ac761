/*
 * Binds the items_group_header layout, a FrameLayout root with an inner FrameLayout and a header
 * text view. Both inflate overloads hand the new root to bind. bind looks up both children by ID
 * and reports the first missing one by resource name.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout items_group_header.xml (written the way the Android build generates it).
 */
public final class ItemsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * container is a FrameLayout separate from the root; getRoot returns the outer layout, not this
   * one.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerMainText;

  private ItemsGroupHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView headerMainText) {
    this.rootView = rootView;
    this.container = container;
    this.headerMainText = headerMainText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, so the returned view is the layout root. addView is called only
   * when attachToParent is true and fails if parent is null.
   */
  @NonNull
  public static ItemsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGroupHeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // A missing container breaks out before headerMainText is searched, so only container is named
    // in the error.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }
      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemsGroupHeaderBinding((FrameLayout) rootView, container, headerMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
