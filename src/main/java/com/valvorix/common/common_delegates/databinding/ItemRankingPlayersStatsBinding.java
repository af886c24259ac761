/*
 * Binds the item_ranking_players_stats layout, exposing its title, a RecyclerView and a show-all
 * text view under a LinearLayout root. Both inflate overloads create the views and delegate to
 * bind. bind resolves the three children by ID and throws with the missing ID's name when any is
 * absent.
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
 * Binding for layout item_ranking_players_stats.xml (written the way the Android build generates it).
 */
public final class ItemRankingPlayersStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView showAllButton;

  private ItemRankingPlayersStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recycler, @NonNull TextView showAllButton) {
    this.rootView = rootView;
    this.title = title;
    this.recycler = recycler;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingPlayersStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so bind receives the inflated root; passing
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemRankingPlayersStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_players_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingPlayersStatsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run title, recycler, then showAllButton. The first null breaks out with id set to
    // that view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.showAllButton;
      TextView showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new ItemRankingPlayersStatsBinding((LinearLayout) rootView, title, recycler, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
