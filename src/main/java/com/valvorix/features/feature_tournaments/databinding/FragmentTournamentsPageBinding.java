/*
 * Inflates fragment_tournaments_page and binds its FrameLayout root together with a
 * SwipeRefreshLayout, a RecyclerView and a ComposeView. bind looks up the three children by id in
 * that order. It returns the binding only when each one is found, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feature_tournaments.R;

/**
 * Binding for layout fragment_tournaments_page.xml (written the way the Android build generates it).
 */
public final class FragmentTournamentsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ComposeView composeView;

  private FragmentTournamentsPageBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recycler, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.recycler = recycler;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater. True calls parent.addView, so it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournaments_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing one. For example, with
    // recycler found but composeView missing, the message reports composeView.
    missingId: {
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not the layout's FrameLayout root.
      return new FragmentTournamentsPageBinding((FrameLayout) rootView, srlContainer, recycler, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
