/*
 * Gives typed access to the views of the fragment_comments layout: a SwipeRefreshLayout, a
 * RecyclerView for comments and a comment input area under a LinearLayout root. inflate turns the
 * layout into views and passes them to bind. bind looks up the three children by id and then binds
 * the input area's own children through CommentInputBinding. A missing child ends the lookup with
 * a NullPointerException that names its resource.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.databinding.CommentInputBinding;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

/**
 * Binding for layout fragment_comments.xml (written the way the Android build generates it).
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * This field holds a nested binding, not a View, so code reaches the input's own children
   * through it; bind builds it with CommentInputBinding.bind.
   */
  @NonNull
  public final CommentInputBinding commentInput;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView rvComments, @NonNull CommentInputBinding commentInput) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.rvComments = rvComments;
    this.commentInput = commentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }
      id = R.id.commentInput;
      // Found as a plain View, because its binding comes from CommentInputBinding, which takes
      // this view as its root.
      View commentInput_ = ViewBindings.findChildViewById(rootView, id);
      if (commentInput_ == null) {
        break missingId;
      }
      // Any failure inside CommentInputBinding.bind is thrown from that call and does not pass
      // through the missingId path of this method.
      CommentInputBinding commentInput = CommentInputBinding.bind(commentInput_);
      // Casts rootView to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new FragmentCommentsBinding((LinearLayout) rootView, srlContainer, rvComments, commentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
