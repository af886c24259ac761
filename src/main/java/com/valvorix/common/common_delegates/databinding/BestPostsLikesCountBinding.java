/*
 * Holds the views of one best_posts_likes_count layout: a LinearLayout root with the ImageView
 * ivRating and the TextView tvRating. It is bound on its own through inflate and also as the
 * nested likes block of BestPostsItemBinding, which hands it a view found already. bind() checks
 * ivRating, then tvRating, and throws NullPointerException naming the first one absent.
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
 * Binding for layout best_posts_likes_count.xml (written the way the Android build generates it).
 */
public final class BestPostsLikesCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView tvRating;

  private BestPostsLikesCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRating, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.ivRating = ivRating;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPostsLikesCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPostsLikesCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params; attaching happens separately with
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.best_posts_likes_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPostsLikesCountBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new BestPostsLikesCountBinding((LinearLayout) rootView, ivRating, tvRating);
    }
    // The message carries the full resource name of the missing id, which getResourceName looks up
    // from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
