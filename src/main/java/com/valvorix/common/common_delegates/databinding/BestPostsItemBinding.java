/*
 * Holds the views of one best_posts_item layout: a FrameLayout root, a background image, four text
 * views, two tag images, and two nested bindings for the comment count and likes count blocks.
 * bind() finds each child by id in a fixed order and stops at the first one absent, throwing
 * NullPointerException with that id's name. The two nested blocks are found as plain views and
 * then passed to the bind() of CommentsBinding and BestPostsLikesCountBinding.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout best_posts_item.xml (written the way the Android build generates it).
 */
public final class BestPostsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView linkedTextType;

  @NonNull
  public final TextView linkedText;

  @NonNull
  public final ImageView bestPostsMainTag;

  @NonNull
  public final ImageView bestPostsRelatedTag;

  /**
   * Set from CommentsBinding.bind over the view with id bestPostsCommentCount.
   */
  @NonNull
  public final CommentsBinding bestPostsCommentCount;

  /**
   * Set from BestPostsLikesCountBinding.bind, so binding fails as a whole if ivRating or tvRating
   * is missing from that block.
   */
  @NonNull
  public final BestPostsLikesCountBinding bestPostsLikesCount;

  private BestPostsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView background, @NonNull TextView date, @NonNull TextView title, @NonNull TextView linkedTextType, @NonNull TextView linkedText, @NonNull ImageView bestPostsMainTag, @NonNull ImageView bestPostsRelatedTag, @NonNull CommentsBinding bestPostsCommentCount, @NonNull BestPostsLikesCountBinding bestPostsLikesCount) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.title = title;
    this.linkedTextType = linkedTextType;
    this.linkedText = linkedText;
    this.bestPostsMainTag = bestPostsMainTag;
    this.bestPostsRelatedTag = bestPostsRelatedTag;
    this.bestPostsCommentCount = bestPostsCommentCount;
    this.bestPostsLikesCount = bestPostsLikesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPostsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.best_posts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPostsItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // if date and title are both absent, the message names date, since title is never reached.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.linkedTextType;
      TextView linkedTextType = ViewBindings.findChildViewById(rootView, id);
      if (linkedTextType == null) {
        break missingId;
      }
      id = R.id.linkedText;
      TextView linkedText = ViewBindings.findChildViewById(rootView, id);
      if (linkedText == null) {
        break missingId;
      }
      id = R.id.bestPostsMainTag;
      ImageView bestPostsMainTag = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsMainTag == null) {
        break missingId;
      }
      id = R.id.bestPostsRelatedTag;
      ImageView bestPostsRelatedTag = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsRelatedTag == null) {
        break missingId;
      }
      id = R.id.bestPostsCommentCount;
      // Found as a plain View, then handed to CommentsBinding.bind below; a missing view here
      // breaks out before that call.
      View bestPostsCommentCountView = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsCommentCountView == null) {
        break missingId;
      }
      CommentsBinding bestPostsCommentCount = CommentsBinding.bind(bestPostsCommentCountView);
      id = R.id.bestPostsLikesCount;
      View bestPostsLikesCountView = ViewBindings.findChildViewById(rootView, id);
      if (bestPostsLikesCountView == null) {
        break missingId;
      }
      // A missing ivRating or tvRating inside the likes block throws from
      // BestPostsLikesCountBinding.bind with its own message, not from this method's check.
      BestPostsLikesCountBinding bestPostsLikesCount = BestPostsLikesCountBinding.bind(bestPostsLikesCountView);
      // The root is cast to FrameLayout only after every child is found, so a wrong root type
      // shows up last, as ClassCastException.
      return new BestPostsItemBinding((FrameLayout) rootView, background, date, title, linkedTextType, linkedText, bestPostsMainTag, bestPostsRelatedTag, bestPostsCommentCount, bestPostsLikesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
