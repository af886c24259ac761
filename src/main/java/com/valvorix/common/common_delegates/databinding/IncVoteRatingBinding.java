/*
 * Binds the inc_vote_rating layout: a LinearLayout with up- and down-vote FrameLayouts, their
 * ImageViews and a rating TextView. CommentResponseBinding binds it from its incVoteRating
 * include, and it can also be inflated alone. bind is the single place instances are created.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout inc_vote_rating.xml (written the way the Android build generates it).
 */
public final class IncVoteRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout and an ImageView are both kept for each vote direction, so the container and its
   * icon can be reached separately.
   */
  @NonNull
  public final FrameLayout btnVoteUp;

  @NonNull
  public final ImageView ivUpVote;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final FrameLayout btnVoteDown;

  @NonNull
  public final ImageView ivDownVote;

  private IncVoteRatingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnVoteUp, @NonNull ImageView ivUpVote, @NonNull TextView tvRating, @NonNull FrameLayout btnVoteDown, @NonNull ImageView ivDownVote) {
    this.rootView = rootView;
    this.btnVoteUp = btnVoteUp;
    this.ivUpVote = ivUpVote;
    this.tvRating = tvRating;
    this.btnVoteDown = btnVoteDown;
    this.ivDownVote = ivDownVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncVoteRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncVoteRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_vote_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncVoteRatingBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Five lookups run in field order from btnVoteUp to ivDownVote, with id reassigned before
    // each. A miss of, say, btnVoteDown makes the message name btnVoteDown and skips ivDownVote.
    missingId: {
      id = R.id.btnVoteUp;
      FrameLayout btnVoteUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteUp == null) {
        break missingId;
      }
      id = R.id.ivUpVote;
      ImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }
      // findChildViewById searches beneath rootView only, so this tvRating is resolved within this
      // layout even when an enclosing layout also holds another view with the same id.
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      id = R.id.btnVoteDown;
      FrameLayout btnVoteDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteDown == null) {
        break missingId;
      }
      id = R.id.ivDownVote;
      ImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownVote == null) {
        break missingId;
      }
      return new IncVoteRatingBinding((LinearLayout) rootView, btnVoteUp, ivUpVote, tvRating, btnVoteDown, ivDownVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
