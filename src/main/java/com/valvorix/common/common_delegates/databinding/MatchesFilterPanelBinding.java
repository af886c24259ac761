/*
 * Binds a matches_filter_panel tree, a LinearLayout root holding a filter button and a recycler
 * view of filter items, to typed fields. The inflate overloads create the tree and pass its root
 * to bind. Bind looks up both ids in turn and throws a NullPointerException naming the first one
 * it cannot find, so a built instance never has a null field.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout matches_filter_panel.xml (written the way the Android build generates it).
 */
public final class MatchesFilterPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final RecyclerView matchesFilterItems;

  private MatchesFilterPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView filterButton, @NonNull RecyclerView matchesFilterItems) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.matchesFilterItems = matchesFilterItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesFilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the returned view is the layout root that
    // bind expects. When attachToParent is true, the parent is added to by hand and must not be
    // null.
    View root = inflater.inflate(R.layout.matches_filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesFilterPanelBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The id variable tracks the current lookup, so leaving the block early reports the button
    // when it is absent, or the list when only the list is missing.
    missingId: {
      id = R.id.filterButton;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }
      id = R.id.matchesFilterItems;
      RecyclerView matchesFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (matchesFilterItems == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // children were found.
      return new MatchesFilterPanelBinding((LinearLayout) rootView, filterButton, matchesFilterItems);
    }
    // The numeric id becomes a resource name for the message. A missing item list gives a message
    // ending in id/matchesFilterItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
