/*
 * Binds the thread_comment_input layout: a ConstraintLayout holding a comment field, send and
 * close images, an avatar, a progress bar, and two parent-comment texts with a Group over them.
 * Callers create the binding through inflate or bind and then drive the views through the fields.
 * The root is the object to add to a container. bind checks all eight ids in field order and
 * throws naming the first one not found.
 */
package com.valvorix.feature.feature_profile.databinding;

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
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout thread_comment_input.xml (written the way the Android build generates it).
 */
public final class ThreadCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views listed in its
   * referenced ids. Those ids are not set in this class.
   */
  @NonNull
  public final Group gParentComment;

  @NonNull
  public final TextView tvParentAuthor;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only bind calls this constructor, with every view already checked non-null.
   */
  private ThreadCommentInputBinding(@NonNull ConstraintLayout rootView, @NonNull Group gParentComment, @NonNull TextView tvParentAuthor, @NonNull TextView tvParentComment, @NonNull ImageView ivClose, @NonNull ImageView ivAvatar, @NonNull EditText etComment, @NonNull ImageView ivSend, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.gParentComment = gParentComment;
    this.tvParentAuthor = tvParentAuthor;
    this.tvParentComment = tvParentComment;
    this.ivClose = ivClose;
    this.ivAvatar = ivAvatar;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.thread_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadCommentInputBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The Group and the ProgressBar go through the same lookup as the plain widgets, since each is
    // a View with an id. If gParentComment is missing, the very first lookup breaks out and id is
    // R.id.gParentComment.
    missingId: {
      id = R.id.gParentComment;
      Group gParentComment = ViewBindings.findChildViewById(rootView, id);
      if (gParentComment == null) {
        break missingId;
      }
      id = R.id.tvParentAuthor;
      TextView tvParentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvParentAuthor == null) {
        break missingId;
      }
      id = R.id.tvParentComment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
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
      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ThreadCommentInputBinding((ConstraintLayout) rootView, gParentComment, tvParentAuthor, tvParentComment, ivClose, ivAvatar, etComment, ivSend, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
