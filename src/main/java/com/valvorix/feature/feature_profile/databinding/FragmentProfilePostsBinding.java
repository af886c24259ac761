/*
 * Binds the posts layout, a FrameLayout root holding a SwipeRefreshLayout and a RecyclerView.
 * inflate creates the tree and hands it to bind. bind looks both views up by id and builds the
 * binding only when both are present, otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_posts.xml (written the way the Android build generates it).
 */
public final class FragmentProfilePostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProfilePostsBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; if it is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePostsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // srlContainer is checked before recyclerView, so a layout missing both reports
    // R.id.srlContainer.
    missingId: {
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; any other root class makes this
      // line throw ClassCastException instead of the missing-view error.
      return new FragmentProfilePostsBinding((FrameLayout) rootView, srlContainer, recyclerView);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
