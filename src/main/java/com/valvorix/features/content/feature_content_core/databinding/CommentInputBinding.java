/*
 * Gives typed access to the comment input layout: avatar, text field, a reply preview of the
 * parent comment's author and text with a Group, close-reply and send icons, a progress bar and a
 * bottom divider. inflate hands the inflated root to bind. bind needs all nine children present
 * under a ConstraintLayout root and otherwise throws, naming the first missing id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout comment_input.xml (written the way the Android build generates it).
 */
public final class CommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvParentCommentAuthor;

  @NonNull
  public final TextView tvParentComment;

  /**
   * A ConstraintLayout Group is a helper found by id like any view; its visibility setting applies
   * to the views it references.
   */
  @NonNull
  public final Group gParentComment;

  @NonNull
  public final ImageView ivCloseReply;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Declared as a plain View, so any view type at that id is accepted.
   */
  @NonNull
  public final View vBottomDivider;

  private CommentInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull EditText etComment, @NonNull TextView tvParentCommentAuthor, @NonNull TextView tvParentComment, @NonNull Group gParentComment, @NonNull ImageView ivCloseReply, @NonNull ImageView ivSend, @NonNull ProgressBar pbLoading, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.etComment = etComment;
    this.tvParentCommentAuthor = tvParentCommentAuthor;
    this.tvParentComment = tvParentComment;
    this.gParentComment = gParentComment;
    this.ivCloseReply = ivCloseReply;
    this.ivSend = ivSend;
    this.pbLoading = pbLoading;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is the next step's
    // job.
    View root = inflater.inflate(R.layout.comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is set before every lookup, so breaking out leaves it on the view that was missing. With
    // etComment and ivSend both absent, only etComment is named, as it is looked up first.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }
      id = R.id.tvParentCommentAuthor;
      TextView tvParentCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCommentAuthor == null) {
        break missingId;
      }
      id = R.id.tvParentComment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // at this id fails with a ClassCastException rather than the missing-id message.
      id = R.id.gParentComment;
      Group gParentComment = ViewBindings.findChildViewById(rootView, id);
      if (gParentComment == null) {
        break missingId;
      }
      id = R.id.ivCloseReply;
      ImageView ivCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReply == null) {
        break missingId;
      }
      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }
      // Reached only when all nine lookups found their view; the root must itself be a
      // ConstraintLayout for this cast.
      return new CommentInputBinding((ConstraintLayout) rootView, ivAvatar, etComment, tvParentCommentAuthor, tvParentComment, gParentComment, ivCloseReply, ivSend, pbLoading, vBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
