/*
 * Binds the twenty-three required child views of a match_teaser_item tree to typed final fields
 * under a FrameLayout root. Either inflate overload builds the tree and passes the root to bind,
 * which resolves the ids one by one. Bind gives up on the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name. Because the private constructor is
 * reached only after every lookup succeeds, no field of a built instance is null. Nested
 * containers and their children are each bound directly from the root, so callers can use a
 * container and its children side by side.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout match_teaser_item.xml (written the way the Android build generates it).
 */
public final class MatchTeaserItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so bind casts the given view to that type and getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a separate FrameLayout found by id among the root's descendants, not the root itself,
   * even though both have the same class.
   */
  @NonNull
  public final FrameLayout containerWrapper;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  /**
   * Declared as a plain View, like the tournament separator. Any view class placed under these ids
   * satisfies bind, whereas the other fields need the layout to use their declared classes.
   */
  @NonNull
  public final View statusSeparator;

  @NonNull
  public final View tournamentSeparator;

  @NonNull
  public final TextView tournament;

  @NonNull
  public final ImageView teamHomeIcon;

  @NonNull
  public final TextView homeTeamName;

  /**
   * This field and the views bound after it are all looked up from the root rather than from this
   * container. The binding does not check which container a child sits in.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreHome;

  @NonNull
  public final ImageView scoreCentralIcon;

  @NonNull
  public final TextView scoreAway;

  @NonNull
  public final LinearLayout penaltyScoreContainer;

  @NonNull
  public final TextView homePenaltyScore;

  @NonNull
  public final TextView awayPenaltyScore;

  @NonNull
  public final ImageView teamAwayIcon;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout bettingContainer;

  @NonNull
  public final TextView bettingHomeWin;

  @NonNull
  public final TextView bettingDraw;

  @NonNull
  public final TextView bettingAwayWin;

  /**
   * The constructor is private and takes twenty-four arguments in the order of the call in bind.
   * Reordering parameters of the same type would compile but silently swap fields.
   */
  private MatchTeaserItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerWrapper, @NonNull LinearLayout container, @NonNull TextView date, @NonNull TextView status, @NonNull View statusSeparator, @NonNull View tournamentSeparator, @NonNull TextView tournament, @NonNull ImageView teamHomeIcon, @NonNull TextView homeTeamName, @NonNull LinearLayout scoreContainer, @NonNull TextView scoreHome, @NonNull ImageView scoreCentralIcon, @NonNull TextView scoreAway, @NonNull LinearLayout penaltyScoreContainer, @NonNull TextView homePenaltyScore, @NonNull TextView awayPenaltyScore, @NonNull ImageView teamAwayIcon, @NonNull TextView awayTeamName, @NonNull ImageView favoriteIcon, @NonNull LinearLayout bettingContainer, @NonNull TextView bettingHomeWin, @NonNull TextView bettingDraw, @NonNull TextView bettingAwayWin) {
    this.rootView = rootView;
    this.containerWrapper = containerWrapper;
    this.container = container;
    this.date = date;
    this.status = status;
    this.statusSeparator = statusSeparator;
    this.tournamentSeparator = tournamentSeparator;
    this.tournament = tournament;
    this.teamHomeIcon = teamHomeIcon;
    this.homeTeamName = homeTeamName;
    this.scoreContainer = scoreContainer;
    this.scoreHome = scoreHome;
    this.scoreCentralIcon = scoreCentralIcon;
    this.scoreAway = scoreAway;
    this.penaltyScoreContainer = penaltyScoreContainer;
    this.homePenaltyScore = homePenaltyScore;
    this.awayPenaltyScore = awayPenaltyScore;
    this.teamAwayIcon = teamAwayIcon;
    this.awayTeamName = awayTeamName;
    this.favoriteIcon = favoriteIcon;
    this.bettingContainer = bettingContainer;
    this.bettingHomeWin = bettingHomeWin;
    this.bettingDraw = bettingDraw;
    this.bettingAwayWin = bettingAwayWin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still returns the layout's own root, which
    // bind requires. The manual addView afterwards needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.match_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeaserItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step writes the next id before searching. A break therefore carries the id of the first
    // missing view, and with every view present the block returns and the error lines never run.
    missingId: {
      // The wrapper is checked first. A layout lacking both the wrapper and later views is
      // reported as missing the wrapper.
      id = R.id.containerWrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.statusSeparator;
      // Because the variable is a plain View, this lookup accepts whatever class the layout uses
      // under this id.
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }
      id = R.id.tournamentSeparator;
      View tournamentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tournamentSeparator == null) {
        break missingId;
      }
      id = R.id.tournament;
      TextView tournament = ViewBindings.findChildViewById(rootView, id);
      if (tournament == null) {
        break missingId;
      }
      id = R.id.teamHomeIcon;
      ImageView teamHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeIcon == null) {
        break missingId;
      }
      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }
      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }
      id = R.id.scoreHome;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }
      id = R.id.scoreCentralIcon;
      ImageView scoreCentralIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreCentralIcon == null) {
        break missingId;
      }
      id = R.id.scoreAway;
      TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }
      id = R.id.penaltyScoreContainer;
      // The penalty row is required here like the main score views, so a layout variant without it
      // cannot be bound by this class.
      LinearLayout penaltyScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyScoreContainer == null) {
        break missingId;
      }
      id = R.id.homePenaltyScore;
      TextView homePenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (homePenaltyScore == null) {
        break missingId;
      }
      id = R.id.awayPenaltyScore;
      TextView awayPenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (awayPenaltyScore == null) {
        break missingId;
      }
      id = R.id.teamAwayIcon;
      ImageView teamAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayIcon == null) {
        break missingId;
      }
      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }
      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }
      id = R.id.bettingContainer;
      LinearLayout bettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingContainer == null) {
        break missingId;
      }
      id = R.id.bettingHomeWin;
      TextView bettingHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (bettingHomeWin == null) {
        break missingId;
      }
      id = R.id.bettingDraw;
      TextView bettingDraw = ViewBindings.findChildViewById(rootView, id);
      if (bettingDraw == null) {
        break missingId;
      }
      // This is the last required lookup. Reaching the next line means all twenty-three views were
      // found.
      id = R.id.bettingAwayWin;
      TextView bettingAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (bettingAwayWin == null) {
        break missingId;
      }
      // The root must be a FrameLayout, so passing a view of another class throws
      // ClassCastException at this cast.
      return new MatchTeaserItemBinding((FrameLayout) rootView, containerWrapper, container, date, status, statusSeparator, tournamentSeparator, tournament, teamHomeIcon, homeTeamName, scoreContainer, scoreHome, scoreCentralIcon, scoreAway, penaltyScoreContainer, homePenaltyScore, awayPenaltyScore, teamAwayIcon, awayTeamName, favoriteIcon, bettingContainer, bettingHomeWin, bettingDraw, bettingAwayWin);
    }
    // The id is turned back into a name for the message. For example, if the favorite icon alone
    // is absent, nineteen lookups succeed, id holds R.id.favoriteIcon, and the message ends with
    // id/favoriteIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
