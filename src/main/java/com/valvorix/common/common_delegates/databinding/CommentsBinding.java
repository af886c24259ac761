/*
 * Binds the comments layout: a LinearLayout holding an ImageView and a TextView for a comment
 * counter. Callers inflate it, optionally into a parent, or pass an existing root to bind. bind
 * resolves both children once and keeps them in final fields for the life of the holder.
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
 * Binding for layout comments.xml (written the way the Android build generates it).
 */
public final class CommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentsCounter;

  @NonNull
  public final TextView tvCommentsCounter;

  /**
   * Private, so only bind can create a holder, and only after both lookups succeed.
   */
  private CommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommentsCounter, @NonNull TextView tvCommentsCounter) {
    this.rootView = rootView;
    this.ivCommentsCounter = ivCommentsCounter;
    this.tvCommentsCounter = tvCommentsCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without being attached here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // ivCommentsCounter is checked before tvCommentsCounter. id holds whichever was tried last, so
    // only the first missing one appears in the exception message.
    missingId: {
      id = R.id.ivCommentsCounter;
      ImageView ivCommentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsCounter == null) {
        break missingId;
      }
      id = R.id.tvCommentsCounter;
      TextView tvCommentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCounter == null) {
        break missingId;
      }
      return new CommentsBinding((LinearLayout) rootView, ivCommentsCounter, tvCommentsCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
