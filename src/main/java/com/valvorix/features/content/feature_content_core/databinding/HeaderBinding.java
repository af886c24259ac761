/*
 * Binds the header layout, a LinearLayout with a share icon and an included comments sub-layout
 * that is wrapped in a CommentsBinding from another module. The inflate methods and bind follow
 * the same find-or-throw scheme and fail on the first id not found.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentsBinding;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout header.xml (written the way the Android build generates it).
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, built by CommentsBinding.bind from the included layout's root rather than a
   * single view.
   */
  @NonNull
  public final CommentsBinding contentHeaderComments;

  @NonNull
  public final ImageView ivShare;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull CommentsBinding contentHeaderComments, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.contentHeaderComments = contentHeaderComments;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.contentHeaderComments;
      View contentHeaderComments_ = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderComments_ == null) {
        break missingId;
      }
      // The include is bound before ivShare is looked up; if both children are absent, the error
      // names contentHeaderComments because it is checked first.
      CommentsBinding contentHeaderComments = CommentsBinding.bind(contentHeaderComments_);
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      return new HeaderBinding((LinearLayout) rootView, contentHeaderComments, ivShare);
    }
    // Reached only through a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
