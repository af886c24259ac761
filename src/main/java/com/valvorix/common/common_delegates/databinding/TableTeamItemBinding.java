/*
 * Binds an inflated table_team_item layout: a LinearLayout root and sixteen required children,
 * covering plain Views, TextViews, ImageViews, a NestedHorizontalScrollView, a ConstraintLayout
 * and a Group. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the sixteen ids in a fixed sequence and calls the private constructor only after every one is
 * found. A returned binding therefore has no null field. The public fields are final, so a binding
 * never changes which views it points at; it stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedHorizontalScrollView;

/**
 * Binding for layout table_team_item.xml (written the way the Android build generates it).
 */
public final class TableTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * vLeftEdge and vResult are typed as plain View, so any view class with these ids passes bind's
   * lookup without a cast error.
   */
  @NonNull
  public final View vLeftEdge;

  @NonNull
  public final View vResult;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Must be a NestedHorizontalScrollView or a subclass; any other class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final NestedHorizontalScrollView nvScores;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvWins;

  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvLosses;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsDiff;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ConstraintLayout clCircles;

  /**
   * Typed as the constraintlayout Group class, resolved last in bind after clCircles.
   */
  @NonNull
  public final Group groupCircles;

  /**
   * Private, so instances come only from bind. Parameters arrive in the same order bind resolves
   * them.
   */
  private TableTeamItemBinding(@NonNull LinearLayout rootView, @NonNull View vLeftEdge, @NonNull View vResult, @NonNull TextView tvPosition, @NonNull ImageView ivRank, @NonNull ImageView ivLogo, @NonNull TextView tvTeamName, @NonNull NestedHorizontalScrollView nvScores, @NonNull TextView tvGames, @NonNull TextView tvWins, @NonNull TextView tvDraws, @NonNull TextView tvLosses, @NonNull TextView tvGoals, @NonNull TextView tvGoalsDiff, @NonNull TextView tvPoints, @NonNull ConstraintLayout clCircles, @NonNull Group groupCircles) {
    this.rootView = rootView;
    this.vLeftEdge = vLeftEdge;
    this.vResult = vResult;
    this.tvPosition = tvPosition;
    this.ivRank = ivRank;
    this.ivLogo = ivLogo;
    this.tvTeamName = tvTeamName;
    this.nvScores = nvScores;
    this.tvGames = tvGames;
    this.tvWins = tvWins;
    this.tvDraws = tvDraws;
    this.tvLosses = tvLosses;
    this.tvGoals = tvGoals;
    this.tvGoalsDiff = tvGoalsDiff;
    this.tvPoints = tvPoints;
    this.clCircles = clCircles;
    this.groupCircles = groupCircles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. The manual addView
    // below throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.table_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The sixteen checks run in declaration order: vLeftEdge first, groupCircles sixteenth, tvWins
    // ninth and tvPoints fourteenth. Because id is updated before each search and the first break
    // ends the block, the exception names the earliest absent view. For example, with tvWins and
    // tvPoints both absent, the ninth check breaks and the message names tvWins; tvPoints is never
    // searched. A found view of an unexpected class throws ClassCastException at its assignment
    // instead of reaching the throw below.
    missingId: {
      id = R.id.vLeftEdge;
      View vLeftEdge = ViewBindings.findChildViewById(rootView, id);
      if (vLeftEdge == null) {
        break missingId;
      }
      id = R.id.vResult;
      View vResult = ViewBindings.findChildViewById(rootView, id);
      if (vResult == null) {
        break missingId;
      }
      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }
      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }
      // The first check with a type from outside the Android and androidx packages; a view with
      // this id must be a NestedHorizontalScrollView.
      id = R.id.nvScores;
      NestedHorizontalScrollView nvScores = ViewBindings.findChildViewById(rootView, id);
      if (nvScores == null) {
        break missingId;
      }
      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }
      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }
      id = R.id.tvDraws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }
      id = R.id.tvLosses;
      TextView tvLosses = ViewBindings.findChildViewById(rootView, id);
      if (tvLosses == null) {
        break missingId;
      }
      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }
      id = R.id.tvGoalsDiff;
      TextView tvGoalsDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsDiff == null) {
        break missingId;
      }
      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }
      // clCircles and groupCircles are looked up separately; a layout with one but not the other
      // still fails.
      id = R.id.clCircles;
      ConstraintLayout clCircles = ViewBindings.findChildViewById(rootView, id);
      if (clCircles == null) {
        break missingId;
      }
      id = R.id.groupCircles;
      Group groupCircles = ViewBindings.findChildViewById(rootView, id);
      if (groupCircles == null) {
        break missingId;
      }
      // Reached only after all sixteen lookups return non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new TableTeamItemBinding((LinearLayout) rootView, vLeftEdge, vResult, tvPosition, ivRank, ivLogo, tvTeamName, nvScores, tvGames, tvWins, tvDraws, tvLosses, tvGoals, tvGoalsDiff, tvPoints, clCircles, groupCircles);
    }
    // Turns the id of the first absent view into its resource name, so the message identifies the
    // view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
