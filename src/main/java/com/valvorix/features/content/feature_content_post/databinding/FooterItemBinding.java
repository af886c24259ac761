/*
 * Binds the post footer layout: inflate builds it and calls bind, which checks for the vote rating
 * include, the menu and share images and the comments include in that order, wrapping each
 * include's root in its own binding as soon as it is found. The first child not found ends the
 * search with a NullPointerException naming its resource.
 */
package com.valvorix.features.content.feature_content_post.databinding;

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
import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Binding for layout footer_item.xml (written the way the Android build generates it).
 */
public final class FooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncVoteRatingBinding incVoteRating;

  @NonNull
  public final ImageView postMenu;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CommentsBinding contentFooterComments;

  private FooterItemBinding(@NonNull LinearLayout rootView, @NonNull IncVoteRatingBinding incVoteRating, @NonNull ImageView postMenu, @NonNull ImageView share, @NonNull CommentsBinding contentFooterComments) {
    this.rootView = rootView;
    this.incVoteRating = incVoteRating;
    this.postMenu = postMenu;
    this.share = share;
    this.contentFooterComments = contentFooterComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the footer's root itself, which bind needs; a
    // parent passed with attachToParent true then receives it through addView.
    View root = inflater.inflate(R.layout.footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.incVoteRating;
      // Includes are found as plain Views, checked for null, and only then handed to the included
      // layout's own bind, so a missing include fails here under the include's id.
      View incVoteRating_ = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRating_ == null) {
        break missingId;
      }
      IncVoteRatingBinding incVoteRating = IncVoteRatingBinding.bind(incVoteRating_);
      id = R.id.postMenu;
      ImageView postMenu = ViewBindings.findChildViewById(rootView, id);
      if (postMenu == null) {
        break missingId;
      }
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.contentFooterComments;
      View contentFooterComments_ = ViewBindings.findChildViewById(rootView, id);
      if (contentFooterComments_ == null) {
        break missingId;
      }
      CommentsBinding contentFooterComments = CommentsBinding.bind(contentFooterComments_);
      // The root is cast to LinearLayout, so a footer whose root is another type fails here with
      // ClassCastException rather than a missing-id error.
      return new FooterItemBinding((LinearLayout) rootView, incVoteRating, postMenu, share, contentFooterComments);
    }
    // id still holds the last one looked up, which is the one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
