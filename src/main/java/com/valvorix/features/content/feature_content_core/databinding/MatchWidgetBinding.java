/*
 * Binds the match_widget layout, a LinearLayout whose binding keeps eleven TextViews. Inflating
 * always goes through bind, which looks each text view up by id in a set order and constructs the
 * binding only when all eleven are present. The first absent id is reported in a
 * NullPointerException.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout match_widget.xml (written the way the Android build generates it).
 */
public final class MatchWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvHomeLineup;

  @NonNull
  public final TextView tvAwayLineup;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTextBroadcast;

  @NonNull
  public final TextView tvPenalties;

  /**
   * Takes the root plus the eleven text views in the same order bind looks them up.
   */
  private MatchWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvTeams, @NonNull TextView tvStadium, @NonNull TextView tvGoals, @NonNull TextView tvCards, @NonNull TextView tvHomeLineup, @NonNull TextView tvAwayLineup, @NonNull TextView tvMatch, @NonNull TextView tvStatistics, @NonNull TextView tvTextBroadcast, @NonNull TextView tvPenalties) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTeams = tvTeams;
    this.tvStadium = tvStadium;
    this.tvGoals = tvGoals;
    this.tvCards = tvCards;
    this.tvHomeLineup = tvHomeLineup;
    this.tvAwayLineup = tvAwayLineup;
    this.tvMatch = tvMatch;
    this.tvStatistics = tvStatistics;
    this.tvTextBroadcast = tvTextBroadcast;
    this.tvPenalties = tvPenalties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps the inflater from attaching, so the
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.match_widget, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWidgetBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The labelled block lets any of the eleven checks jump straight to the shared error code
    // below. For example, if tvStatistics is missing, the first eight lookups succeed and id is
    // R.id.tvStatistics when the break happens. The message then reads Missing required view with
    // ID: followed by that id's resource name.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvTeams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }
      id = R.id.tvStadium;
      TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }
      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }
      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }
      id = R.id.tvHomeLineup;
      TextView tvHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLineup == null) {
        break missingId;
      }
      id = R.id.tvAwayLineup;
      TextView tvAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLineup == null) {
        break missingId;
      }
      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }
      id = R.id.tvStatistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }
      id = R.id.tvTextBroadcast;
      TextView tvTextBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBroadcast == null) {
        break missingId;
      }
      id = R.id.tvPenalties;
      TextView tvPenalties = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalties == null) {
        break missingId;
      }
      // Constructed only when no break occurred, so every argument is non-null.
      return new MatchWidgetBinding((LinearLayout) rootView, tvDate, tvTeams, tvStadium, tvGoals, tvCards, tvHomeLineup, tvAwayLineup, tvMatch, tvStatistics, tvTextBroadcast, tvPenalties);
    }
    // The numeric id is turned into a readable resource name through the root's Resources before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
