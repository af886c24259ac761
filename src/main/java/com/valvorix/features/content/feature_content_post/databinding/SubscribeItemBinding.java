/*
 * Binds the subscribe row, a FrameLayout root with one subscribe text view: inflate creates the
 * views and bind checks for that child, returning a binding or throwing a NullPointerException
 * that names the missing id.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Binding for layout subscribe_item.xml (written the way the Android build generates it).
 */
public final class SubscribeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subscribe;

  private SubscribeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView subscribe) {
    this.rootView = rootView;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row's root; with attachToParent true the row
    // is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.subscribe;
      TextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }
      // Reaching here means the required child was found; the root must also be a FrameLayout for
      // the cast to pass.
      return new SubscribeItemBinding((FrameLayout) rootView, subscribe);
    }
    // Only R.id.subscribe can be in id here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
