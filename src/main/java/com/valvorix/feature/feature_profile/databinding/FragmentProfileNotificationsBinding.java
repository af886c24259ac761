/*
 * Wraps the inflated notifications layout, a LinearLayout root, and exposes its ImageView,
 * SwipeRefreshLayout and RecyclerView as typed public fields. Either inflate method builds the
 * view tree and passes it to bind. bind resolves the three views by id in a fixed order and stops
 * at the first one it cannot find. bind can also be called directly on a tree that was inflated
 * elsewhere.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_notifications.xml (written the way the Android build generates it).
 */
public final class FragmentProfileNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recycler;

  private FragmentProfileNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionButton, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.srlContainer = srlContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to resolve the root's layout parameters
    // against, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and is always told not to attach;
    // attaching is done by hand below. A true attachToParent with a null parent throws a
    // NullPointerException at addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_profile_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNotificationsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each id is stored before its search, so a break leaves id naming exactly the missing view.
    // For example, if recycler is absent, id is R.id.recycler at the throw and the message names
    // that view.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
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
      return new FragmentProfileNotificationsBinding((LinearLayout) rootView, actionButton, srlContainer, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
