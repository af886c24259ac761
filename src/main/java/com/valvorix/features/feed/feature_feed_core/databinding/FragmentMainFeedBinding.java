/*
 * Holds typed references to the main feed fragment layout: a ViewStub for the toolbar, a
 * SwipeRefreshLayout, and the posts RecyclerView. inflate() builds the layout and hands its root
 * to bind(). bind() finds the three views by id in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feed.feature_feed_core.R;

/**
 * Binding for layout fragment_main_feed.xml (written the way the Android build generates it).
 */
public final class FragmentMainFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The stub is stored as it was found. Once it is inflated, a ViewStub removes itself from the
   * hierarchy, so after that this field no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub vsToolbar;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recyclerViewPosts;

  private FragmentMainFeedBinding(@NonNull FrameLayout rootView, @NonNull ViewStub vsToolbar, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recyclerViewPosts) {
    this.rootView = rootView;
    this.vsToolbar = vsToolbar;
    this.srlContainer = srlContainer;
    this.recyclerViewPosts = recyclerViewPosts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards by hand, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFeedBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. If recyclerViewPosts
    // is absent, for example, the error names it, even though the stub and refresh layout were
    // found.
    missingId: {
      id = R.id.vsToolbar;
      ViewStub vsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vsToolbar == null) {
        break missingId;
      }
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.recyclerViewPosts;
      RecyclerView recyclerViewPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPosts == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, the type getRoot() promises.
      return new FragmentMainFeedBinding((FrameLayout) rootView, vsToolbar, srlContainer, recyclerViewPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
