/*
 * Binds one news_item tree under a LinearLayout root: five direct child views plus an included
 * comments block that gets its own CommentsBinding. Either inflate overload builds the tree and
 * passes the root to bind. Bind checks the ids in order and throws a NullPointerException naming
 * the first missing one. Only after the comments view is found does bind hand that view to
 * CommentsBinding.bind and store the result, so the nested binding works on the included subtree
 * rather than on the news item root.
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
 * Binding for layout news_item.xml (written the way the Android build generates it).
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvSportTitle;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  /**
   * This field holds the comments binding rather than a view. Callers reach the included block's
   * children through it, and its root is the view found under the comments id.
   */
  @NonNull
  public final CommentsBinding comments;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView tvSportTitle, @NonNull TextView tvSpecialLabel, @NonNull TextView title, @NonNull TextView time, @NonNull CommentsBinding comments) {
    this.rootView = rootView;
    this.image = image;
    this.tvSportTitle = tvSportTitle;
    this.tvSpecialLabel = tvSpecialLabel;
    this.title = title;
    this.time = time;
    this.comments = comments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout root as the returned view
    // for bind. The later addView needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Every lookup stores its id before searching, so a break leaves the name of the first absent
    // view in id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.tvSportTitle;
      TextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }
      id = R.id.tvSpecialLabel;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = R.id.comments;
      // The included block is fetched as a plain View because bind here only needs it as the root
      // to pass to CommentsBinding.bind.
      View commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }
      // This runs only after the comments view was found. Any failure inside CommentsBinding.bind
      // comes from that class, not from the error path below.
      CommentsBinding comments = CommentsBinding.bind(commentsView);
      return new NewsItemBinding((LinearLayout) rootView, image, tvSportTitle, tvSpecialLabel, title, time, comments);
    }
    // The id is turned into its resource name for the message. For example, if only the time view
    // is absent, id holds R.id.time and the message ends with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
