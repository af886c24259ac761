/*
 * Binds the item_top_three_players_stats layout under a LinearLayout root. It holds a stat
 * attribute label, three numbered sets of container, name and stat text, and two dividers. Set 1
 * also carries a JoinedCircleIconsView, while sets 2 and 3 each carry an ImageView. Either inflate
 * overload ends in bind, which finds all fifteen required views in declaration order and throws a
 * NullPointerException naming the first absent ID. The fields are public and final, so callers
 * work with the views directly once bound.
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
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

/**
 * Binding for layout item_top_three_players_stats.xml (written the way the Android build generates it).
 */
public final class ItemTopThreePlayersStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statAttribute;

  @NonNull
  public final LinearLayout statContainer1;

  /**
   * Set 1 uses JoinedCircleIconsView from the common_ui package, while sets 2 and 3 use the
   * mainIcon2 and mainIcon3 ImageViews, so code filling the three sets cannot treat their icons
   * the same way.
   */
  @NonNull
  public final JoinedCircleIconsView player1Icons;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player1Stat;

  /**
   * divider1 and divider2 are plain View fields, so their lookups can fail only on absence, never
   * on type.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout statContainer2;

  @NonNull
  public final ImageView mainIcon2;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player2Stat;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout statContainer3;

  @NonNull
  public final ImageView mainIcon3;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player3Stat;

  /**
   * Private constructor, reached only from bind once all fifteen views are found.
   */
  private ItemTopThreePlayersStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView statAttribute, @NonNull LinearLayout statContainer1, @NonNull JoinedCircleIconsView player1Icons, @NonNull TextView player1Name, @NonNull TextView player1Stat, @NonNull View divider1, @NonNull LinearLayout statContainer2, @NonNull ImageView mainIcon2, @NonNull TextView player2Name, @NonNull TextView player2Stat, @NonNull View divider2, @NonNull LinearLayout statContainer3, @NonNull ImageView mainIcon3, @NonNull TextView player3Name, @NonNull TextView player3Stat) {
    this.rootView = rootView;
    this.statAttribute = statAttribute;
    this.statContainer1 = statContainer1;
    this.player1Icons = player1Icons;
    this.player1Name = player1Name;
    this.player1Stat = player1Stat;
    this.divider1 = divider1;
    this.statContainer2 = statContainer2;
    this.mainIcon2 = mainIcon2;
    this.player2Name = player2Name;
    this.player2Stat = player2Stat;
    this.divider2 = divider2;
    this.statContainer3 = statContainer3;
    this.mainIcon3 = mainIcon3;
    this.player3Name = player3Name;
    this.player3Stat = player3Stat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemTopThreePlayersStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root for bind. The parent, if any,
   * supplies layout params and is added to only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemTopThreePlayersStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_three_players_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopThreePlayersStatsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id pointing at the failed
    // view. For example, if mainIcon2 is missing, the first seven lookups succeed, the eighth
    // breaks, and the message names mainIcon2.
    missingId: {
      id = R.id.statAttribute;
      TextView statAttribute = ViewBindings.findChildViewById(rootView, id);
      if (statAttribute == null) {
        break missingId;
      }
      id = R.id.statContainer1;
      LinearLayout statContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (statContainer1 == null) {
        break missingId;
      }
      id = R.id.player1Icons;
      // The generic lookup is cast to JoinedCircleIconsView at assignment, so a plain view with
      // this ID throws ClassCastException instead of reaching the missing-ID path.
      JoinedCircleIconsView player1Icons = ViewBindings.findChildViewById(rootView, id);
      if (player1Icons == null) {
        break missingId;
      }
      id = R.id.player1Name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }
      id = R.id.player1Stat;
      TextView player1Stat = ViewBindings.findChildViewById(rootView, id);
      if (player1Stat == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.statContainer2;
      LinearLayout statContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (statContainer2 == null) {
        break missingId;
      }
      id = R.id.mainIcon2;
      ImageView mainIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon2 == null) {
        break missingId;
      }
      id = R.id.player2Name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }
      id = R.id.player2Stat;
      TextView player2Stat = ViewBindings.findChildViewById(rootView, id);
      if (player2Stat == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.statContainer3;
      LinearLayout statContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (statContainer3 == null) {
        break missingId;
      }
      id = R.id.mainIcon3;
      ImageView mainIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon3 == null) {
        break missingId;
      }
      id = R.id.player3Name;
      TextView player3Name = ViewBindings.findChildViewById(rootView, id);
      if (player3Name == null) {
        break missingId;
      }
      id = R.id.player3Stat;
      TextView player3Stat = ViewBindings.findChildViewById(rootView, id);
      if (player3Stat == null) {
        break missingId;
      }
      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ItemTopThreePlayersStatsBinding((LinearLayout) rootView, statAttribute, statContainer1, player1Icons, player1Name, player1Stat, divider1, statContainer2, mainIcon2, player2Name, player2Stat, divider2, statContainer3, mainIcon3, player3Name, player3Stat);
    }
    // Reached only by break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
