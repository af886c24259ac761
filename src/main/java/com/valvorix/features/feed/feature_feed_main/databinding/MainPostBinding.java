/*
 * Holds typed references to the main post layout: an image, title, subtitle and time-and-label
 * text views, plus a nested comments binding. inflate() builds the layout and hands its root to
 * bind(). bind() resolves the five ids in order and wraps the comments view in its own binding. It
 * throws a NullPointerException naming the first id that is absent.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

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
import com.valvorix.common.common_delegates.databinding.CommentsBinding;
import com.valvorix.features.feed.feature_feed_main.R;

/**
 * Binding for layout main_post.xml (written the way the Android build generates it).
 */
public final class MainPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeAndLabel;

  /**
   * A nested binding for the included comments layout, not a plain view.
   */
  @NonNull
  public final CommentsBinding comments;

  private MainPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTimeAndLabel, @NonNull CommentsBinding comments) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeAndLabel = tvTimeAndLabel;
    this.comments = comments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so passing attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPostBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id tracks the lookup in progress, so the error names the first missing view. For example, if
    // tvSubtitle is absent, id is R.id.tvSubtitle at the break, and ivImage and tvTitle are
    // dropped.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tvTimeAndLabel;
      TextView tvTimeAndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndLabel == null) {
        break missingId;
      }
      id = R.id.comments;
      // The trailing underscore frees the name comments for the binding built from this view on
      // the next step.
      View comments_ = ViewBindings.findChildViewById(rootView, id);
      if (comments_ == null) {
        break missingId;
      }
      // The included layout is bound only after all five lookups in this method have succeeded.
      CommentsBinding comments = CommentsBinding.bind(comments_);
      return new MainPostBinding((LinearLayout) rootView, ivImage, tvTitle, tvSubtitle, tvTimeAndLabel, comments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
