/*
 * Binds the comment_likes layout: a LinearLayout row with an up-vote ImageView, a rating TextView
 * and a down-vote ImageView. Besides standalone inflation, CommentResponseBinding binds it from
 * the view found under its likes id. The holder is immutable once built, so the three references
 * stay fixed to the views of one inflated tree.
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
 * Binding for layout comment_likes.xml (written the way the Android build generates it).
 */
public final class CommentLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonVoteUp;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final ImageView buttonVoteDown;

  private CommentLikesBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonVoteUp, @NonNull TextView tvRating,
      @NonNull ImageView buttonVoteDown) {
    this.rootView = rootView;
    this.buttonVoteUp = buttonVoteUp;
    this.tvRating = tvRating;
    this.buttonVoteDown = buttonVoteDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout parameters apply while the method still
    // gets the inflated root back to bind.
    View root = inflater.inflate(R.layout.comment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLikesBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The three lookups run in the order buttonVoteUp, tvRating, buttonVoteDown, and id is
    // overwritten before each. If, for example, tvRating is absent, the exception names tvRating
    // and buttonVoteDown is never searched.
    missingId: {
      id = R.id.buttonVoteUp;
      ImageView buttonVoteUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoteUp == null) {
        break missingId;
      }
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      id = R.id.buttonVoteDown;
      ImageView buttonVoteDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoteDown == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new CommentLikesBinding((LinearLayout) rootView, buttonVoteUp, tvRating, buttonVoteDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
