/*
 * Gives typed access to the views of a matches layout. Its root LinearLayout holds notification
 * and search buttons and a SwipeRefreshLayout around the RecyclerView of screen data. The inflate
 * overloads inflate the layout and pass its root to bind, which requires all four children and
 * throws a NullPointerException naming the first absent id.
 */
package com.valvorix.features.clubs.club_matches.databinding;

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
import com.valvorix.features.clubs.club_matches.R;

/**
 * Binding for layout fragment_club_matches_layout.xml (written the way the Android build generates it).
 */
public final class FragmentClubMatchesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvScreenData;

  private FragmentClubMatchesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView notifications, @NonNull ImageView search, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvScreenData) {
    this.rootView = rootView;
    this.notifications = notifications;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.rvScreenData = rvScreenData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from the parent, while
    // adding it stays with the attachToParent branch.
    View root = inflater.inflate(R.layout.fragment_club_matches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubMatchesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so a missing view leaves id on
    // that view's id. For example, with swipeRefresh absent the message names swipeRefresh even if
    // rvScreenData is absent too.
    missingId: {
      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.rvScreenData;
      RecyclerView rvScreenData = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenData == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the cast needs the inflated root to be a
      // LinearLayout.
      return new FragmentClubMatchesLayoutBinding((LinearLayout) rootView, notifications, search, swipeRefresh, rvScreenData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
