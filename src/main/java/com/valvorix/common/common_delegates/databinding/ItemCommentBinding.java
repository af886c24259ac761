/*
 * Gives typed references to the views of the item_comment layout, whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind finds each required view under
 * the root in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Two fields wrap included layouts in their own bindings, and three are ConstraintLayout Group
 * helpers.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout item_comment.xml (written the way the Android build generates it).
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final ImageView ivCommentRead;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CommentHiddenViewBinding commentHiddenView;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final IncVoteRatingBinding incVoteRating;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so gpComment,
   * gpCommentBody and gpCommentDeleted each show or hide a set of views in one call.
   */
  @NonNull
  public final Group gpComment;

  @NonNull
  public final Group gpCommentBody;

  @NonNull
  public final Group gpCommentDeleted;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull TextView tvDateTime, @NonNull ImageView ivCommentRead, @NonNull ImageView menu, @NonNull TextView tvComment, @NonNull CommentHiddenViewBinding commentHiddenView, @NonNull TextView tvReply, @NonNull IncVoteRatingBinding incVoteRating, @NonNull Group gpComment, @NonNull Group gpCommentBody, @NonNull Group gpCommentDeleted) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvDateTime = tvDateTime;
    this.ivCommentRead = ivCommentRead;
    this.menu = menu;
    this.tvComment = tvComment;
    this.commentHiddenView = commentHiddenView;
    this.tvReply = tvReply;
    this.incVoteRating = incVoteRating;
    this.gpComment = gpComment;
    this.gpCommentBody = gpCommentBody;
    this.gpCommentDeleted = gpCommentDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout root that bind expects.
   * The parent only supplies layout params unless attachToParent triggers addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Leaving this labeled block by break skips the constructor; id still holds the ID just
    // searched, which the code after the block puts in the error message.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById is generic, so its result is cast to ImageView at assignment. A view of
      // another type under this ID throws ClassCastException instead of taking the missing-view
      // path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }
      id = R.id.ivCommentRead;
      ImageView ivCommentRead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRead == null) {
        break missingId;
      }
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.commentHiddenView;
      View commentHiddenViewView = ViewBindings.findChildViewById(rootView, id);
      if (commentHiddenViewView == null) {
        break missingId;
      }
      // The included view is bound by its own binding here, before tvReply and later views are
      // searched, so any failure it raises comes first.
      CommentHiddenViewBinding commentHiddenView = CommentHiddenViewBinding.bind(commentHiddenViewView);
      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }
      id = R.id.incVoteRating;
      View incVoteRatingView = ViewBindings.findChildViewById(rootView, id);
      if (incVoteRatingView == null) {
        break missingId;
      }
      IncVoteRatingBinding incVoteRating = IncVoteRatingBinding.bind(incVoteRatingView);
      id = R.id.gpComment;
      Group gpComment = ViewBindings.findChildViewById(rootView, id);
      if (gpComment == null) {
        break missingId;
      }
      id = R.id.gpCommentBody;
      Group gpCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (gpCommentBody == null) {
        break missingId;
      }
      id = R.id.gpCommentDeleted;
      Group gpCommentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (gpCommentDeleted == null) {
        break missingId;
      }
      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, tvUserName, tvDateTime, ivCommentRead, menu, tvComment, commentHiddenView, tvReply, incVoteRating, gpComment, gpCommentBody, gpCommentDeleted);
    }
    // For example, if tvReply is absent, the seven lookups before it succeed and the message names
    // the tvReply ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
