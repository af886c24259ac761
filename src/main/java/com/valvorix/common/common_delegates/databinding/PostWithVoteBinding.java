/*
 * Binds a post_with_vote tree, a LinearLayout root with six direct views and three included
 * blocks, to typed fields. The inflate overloads build the tree and pass its root to bind. Bind
 * walks the ids in order, and for each included block it finds the block's root view and passes it
 * to that block's own bind. PostBlogBinding.bind, CommentsBinding.bind and
 * BestPostsLikesCountBinding.bind therefore each work inside one included subtree. A missing id at
 * this level ends in a NullPointerException naming it, so every field of a built instance is set.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout post_with_vote.xml (written the way the Android build generates it).
 */
public final class PostWithVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the PostBlogBinding for the included blog header rather than a view. Its
   * image and name text are reached through it.
   */
  @NonNull
  public final PostBlogBinding postBlog;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CommentsBinding comments;

  /**
   * This is the vote rating block, bound by BestPostsLikesCountBinding from the view found under
   * the incVoteRating id.
   */
  @NonNull
  public final BestPostsLikesCountBinding incVoteRating;

  private PostWithVoteBinding(@NonNull LinearLayout rootView, @NonNull PostBlogBinding postBlog, @NonNull TextView tvTime, @NonNull ImageView menu, @NonNull TextView tvSpecialLabel, @NonNull TextView tvTitle, @NonNull ImageView ivImage, @NonNull TextView tvContent, @NonNull CommentsBinding comments, @NonNull BestPostsLikesCountBinding incVoteRating) {
    this.rootView = rootView;
    this.postBlog = postBlog;
    this.tvTime = tvTime;
    this.menu = menu;
    this.tvSpecialLabel = tvSpecialLabel;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.comments = comments;
    this.incVoteRating = incVoteRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWithVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWithVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the returned view is the layout root that bind
    // needs. When attachToParent is true, a parent must be given because it is added to by hand.
    View root = inflater.inflate(R.layout.post_with_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWithVoteBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The id variable always names the lookup in progress, so breaking out reports the first
    // absent view at this level.
    missingId: {
      id = R.id.postBlog;
      View postBlogView = ViewBindings.findChildViewById(rootView, id);
      if (postBlogView == null) {
        break missingId;
      }
      // The header is bound before tvTime is even searched. If the header lacks its image or name
      // text, the NullPointerException from PostBlogBinding.bind surfaces first and names that
      // inner id.
      PostBlogBinding postBlog = PostBlogBinding.bind(postBlogView);
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      id = R.id.tvSpecialLabel;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.comments;
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      // The comments block is bound before the rating view is looked up. Errors from the comments
      // binding therefore come before any report of a missing rating block.
      CommentsBinding comments = CommentsBinding.bind(commentsView);
      id = R.id.incVoteRating;
      View incVoteRatingView = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRatingView == null) {
        break missingId;
      }
      BestPostsLikesCountBinding incVoteRating = BestPostsLikesCountBinding.bind(incVoteRatingView);
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // nine lookups and the three nested binds have succeeded.
      return new PostWithVoteBinding((LinearLayout) rootView, postBlog, tvTime, menu, tvSpecialLabel, tvTitle, ivImage, tvContent, comments, incVoteRating);
    }
    // The id becomes a resource name for the message. For example, if the rating block alone is
    // missing, id holds R.id.incVoteRating and the message ends with id/incVoteRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
