/*
 * Binds a post_blog tree, an image and a blog name text under a LinearLayout root, to typed
 * fields. The inflate overloads create the tree for bind. PostWithVoteBinding.bind also calls bind
 * directly on an included view, so it must work on any LinearLayout that contains both ids. A
 * missing id ends bind with a NullPointerException naming it.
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
 * Binding for layout post_blog.xml (written the way the Android build generates it).
 */
public final class PostBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlog;

  @NonNull
  public final TextView tvBlogName;

  private PostBlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlog, @NonNull TextView tvBlogName) {
    this.rootView = rootView;
    this.ivBlog = ivBlog;
    this.tvBlogName = tvBlogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned instead of the parent because attach is false, and bind needs
    // that root. Manual attaching then requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBlogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The id is written before each search, so the error path names the image when it is absent,
    // or the name text when only the text is absent.
    missingId: {
      id = R.id.ivBlog;
      ImageView ivBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlog == null) {
        break missingId;
      }
      id = R.id.tvBlogName;
      TextView tvBlogName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogName == null) {
        break missingId;
      }
      // The view passed in must be a LinearLayout. This holds for the included view handed over by
      // PostWithVoteBinding as well, or this cast throws ClassCastException.
      return new PostBlogBinding((LinearLayout) rootView, ivBlog, tvBlogName);
    }
    // The message carries the resource name. A missing name text produces a message ending in
    // id/tvBlogName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
