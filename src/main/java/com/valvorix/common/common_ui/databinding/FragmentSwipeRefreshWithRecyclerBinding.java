/*
 * Gives typed access to the views of the swipe-refresh-with-recycler fragment layout: a
 * SwipeRefreshLayout and a RecyclerView, both in final public fields. Both inflate overloads build
 * the layout and pass its root to bind, which finds the refresh container first and then the list,
 * by id. A missing view makes bind throw a NullPointerException with its resource name; otherwise
 * getRoot returns the root FrameLayout.
 */
package com.valvorix.common.common_ui.databinding;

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
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout fragment_swipe_refresh_with_recycler.xml (written the way the Android build generates it).
 */
public final class FragmentSwipeRefreshWithRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSwipeRefreshWithRecyclerBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recyclerView) {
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
  public static FragmentSwipeRefreshWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRefreshWithRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_refresh_with_recycler, parent, false);
    // A true attachToParent requires a non-null parent; the view was inflated unattached and is
    // added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRefreshWithRecyclerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the view that was not
      // found, for the message below.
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
      return new FragmentSwipeRefreshWithRecyclerBinding((FrameLayout) rootView, srlContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
