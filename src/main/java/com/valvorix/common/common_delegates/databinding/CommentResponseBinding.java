/*
 * Binds the comment_response layout, a ConstraintLayout that shows one comment with its author,
 * reply, voting and hidden-content controls. Plain views are found by id and stored as they are.
 * The four included layouts (commentHiddenView, incVoteRating, likes, showHidden) are found as
 * views and handed to their own binding classes, which search only beneath that view. The result
 * is one immutable holder whose nested bindings expose the included children, so callers reach
 * them as, for instance, likes.tvRating. Construction goes only through bind, reached directly or
 * from either inflate method.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.valvorix.common.common_ui.presentation.view.CommentContentView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout comment_response.xml (written the way the Android build generates it).
 */
public final class CommentResponseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final ImageView ivCommentRead;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvReplyHeader;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CommentHiddenViewBinding commentHiddenView;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final IncVoteRatingBinding incVoteRating;

  /**
   * Groups are ConstraintLayout helpers that reference other views by id. They are looked up like
   * any view, but setting visibility on a group applies it to every view it references.
   */
  @NonNull
  public final Group gpComment;

  @NonNull
  public final Group gpCommentBody;

  @NonNull
  public final Group gpCommentDeleted;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final TextView reply;

  @NonNull
  public final CommentLikesBinding likes;

  @NonNull
  public final TextView expandComment;

  @NonNull
  public final CommentShowHiddenBinding showHidden;

  @NonNull
  public final CommentContentView content;

  /**
   * Receives every reference already checked non-null by bind; because the constructor is private,
   * no holder can exist with a missing view.
   */
  private CommentResponseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorInfo, @NonNull ImageView ivCommentRead, @NonNull ImageView menu, @NonNull TextView tvReplyHeader, @NonNull TextView tvParentComment, @NonNull TextView tvComment, @NonNull CommentHiddenViewBinding commentHiddenView, @NonNull TextView tvReply, @NonNull IncVoteRatingBinding incVoteRating, @NonNull Group gpComment, @NonNull Group gpCommentBody, @NonNull Group gpCommentDeleted, @NonNull FrameLayout profileContainer, @NonNull TextView reply, @NonNull CommentLikesBinding likes, @NonNull TextView expandComment, @NonNull CommentShowHiddenBinding showHidden, @NonNull CommentContentView content) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorInfo = tvAuthorInfo;
    this.ivCommentRead = ivCommentRead;
    this.menu = menu;
    this.tvReplyHeader = tvReplyHeader;
    this.tvParentComment = tvParentComment;
    this.tvComment = tvComment;
    this.commentHiddenView = commentHiddenView;
    this.tvReply = tvReply;
    this.incVoteRating = incVoteRating;
    this.gpComment = gpComment;
    this.gpCommentBody = gpCommentBody;
    this.gpCommentDeleted = gpCommentDeleted;
    this.profileContainer = profileContainer;
    this.reply = reply;
    this.likes = likes;
    this.expandComment = expandComment;
    this.showHidden = showHidden;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.comment_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentResponseBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Twenty lookups run in field order, and id is reassigned before each. On the first miss the
    // block is left and the exception names that id; e.g. if menu is absent, the message carries
    // menu's resource name and none of the later views are searched.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }
      id = R.id.tvAuthorInfo;
      TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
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
      id = R.id.tvReplyHeader;
      TextView tvReplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyHeader == null) {
        break missingId;
      }
      id = R.id.tvParentComment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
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
      // The included view becomes the root of a CommentHiddenViewBinding. A missing btnShowHidden
      // inside it throws from that class's bind, with the child's id in the message, before
      // tvReply is looked up.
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
      // IncVoteRatingBinding searches only under incVoteRatingView, so its tvRating cannot be
      // confused with the tvRating of the likes include even though both use the same id.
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
      id = R.id.profileContainer;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }
      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }
      id = R.id.likes;
      View likesView = ViewBindings.findChildViewById(rootView, id);
      if (likesView == null) {
        break missingId;
      }
      // Same nesting as above: the likes view must be a LinearLayout holding buttonVoteUp,
      // tvRating and buttonVoteDown, or CommentLikesBinding.bind throws.
      CommentLikesBinding likes = CommentLikesBinding.bind(likesView);
      id = R.id.expandComment;
      TextView expandComment = ViewBindings.findChildViewById(rootView, id);
      if (expandComment == null) {
        break missingId;
      }
      id = R.id.showHidden;
      View showHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (showHiddenView == null) {
        break missingId;
      }
      // The showHidden include must have a FrameLayout root with a text child for
      // CommentShowHiddenBinding.bind to succeed.
      CommentShowHiddenBinding showHidden = CommentShowHiddenBinding.bind(showHiddenView);
      id = R.id.content;
      // findChildViewById returns its result typed by inference, so a view with this id of another
      // class would fail with ClassCastException at this assignment.
      CommentContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      return new CommentResponseBinding((ConstraintLayout) rootView, ivAvatar, tvAuthorName, tvAuthorInfo, ivCommentRead, menu, tvReplyHeader, tvParentComment, tvComment, commentHiddenView, tvReply, incVoteRating, gpComment, gpCommentBody, gpCommentDeleted, profileContainer, reply, likes, expandComment, showHidden, content);
    }
    // Reached only by a break; getResourceName turns the int id back into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
