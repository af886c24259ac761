/*
 * Builds the penalty shootout block: a 16-unit top spacer, a header with both teams' icons and tag
 * ids, then one line per kick pair in the results. Each pair holds an optional home PenaltyResult
 * and an optional away PenaltyResult. A missing side gets an empty name and tag id, no icon and a
 * false presence flag, while lineScore carries that side's score over from the previous pair. A
 * null input gives an empty list, and an empty results list gives only the spacer and header.
 */
package com.valvorix.common.common_ui.presentation.mapper.match;

import com.valvorix.common.common_models.domain.match_new.PenaltyResult;
import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData;
import com.valvorix.common.common_resources.R;
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType;
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PenaltyShootoutMapper {
  public static final int $stable = 0;

  // A side without a kick on this line takes its score from the previous line
  private final String lineScore(List results, int index) {
    PenaltyResult home = (PenaltyResult) ((Pair) results.get(index)).getFirst();
    Object homeScore;
    if (home != null) {
      homeScore = home.getScore();
    } else {
      Pair previous = (Pair) CollectionsKt.getOrNull(results, index - 1);
      PenaltyResult previousHome = previous != null ? (PenaltyResult) previous.getFirst() : null;
      homeScore = previousHome != null ? previousHome.getScore() : null;
    }

    PenaltyResult away = (PenaltyResult) ((Pair) results.get(index)).getSecond();
    Object awayScore;
    if (away != null) {
      awayScore = away.getScore();
    } else {
      Pair previous = (Pair) CollectionsKt.getOrNull(results, index - 1);
      PenaltyResult previousAway = previous != null ? (PenaltyResult) previous.getSecond() : null;
      awayScore = previousAway != null ? previousAway.getScore() : null;
    }

    Object awayText = awayScore == null ? "" : awayScore;
    return String.valueOf(homeScore == null ? "" : homeScore) + " : " + awayText;
  }

  /**
   * Maps a kick outcome to a drawable. null means no kick and gives no icon, true gives the scored
   * icon and false gives the missed icon.
   */
  private final Integer resolveIcon(Boolean success) {
    if (success == null) {
      return null;
    }
    return success.booleanValue() ? Integer.valueOf(R.drawable.ic_penalty_scored) : Integer.valueOf(R.drawable.ic_penalty_missed);
  }

  public final List buildItems(PenaltyShootoutData penaltyShootout) {
    if (penaltyShootout == null) {
      return CollectionsKt.emptyList();
    }
    ArrayList items = new ArrayList<>();
    items.add(new VerticalSpaceUIModel("penalty_shootout_block_top_space_item_id", 16));
    items.add(new PenaltyShootoutHeaderUIModel("penalty_shootout_header_item_id", penaltyShootout.getIconTeamHome(), penaltyShootout.getIconTeamAway(), penaltyShootout.getHomeTeamTagId(), penaltyShootout.getAwayTeamTagId()));
    Iterable results = (Iterable) penaltyShootout.getResults();
    // The size hint only presizes the list; every result still adds exactly one line.
    Collection lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
    int index = 0;
    for (Object result : results) {
      Pair pair = (Pair) result;
      PenaltyResult penaltyResultHome = (PenaltyResult) pair.component1();
      PenaltyResult penaltyResultAway = (PenaltyResult) pair.component2();
      String id = "penalty_shootout_line_" + index + "_item_id";
      String homePlayerName = penaltyResultHome != null ? penaltyResultHome.getPlayerName() : null;
      if (homePlayerName == null) {
        homePlayerName = "";
      }
      String awayPlayerName = penaltyResultAway != null ? penaltyResultAway.getPlayerName() : null;
      if (awayPlayerName == null) {
        awayPlayerName = "";
      }
      String homePlayerTagId = penaltyResultHome != null ? penaltyResultHome.getPlayerTagId() : null;
      if (homePlayerTagId == null) {
        homePlayerTagId = "";
      }
      String awayPlayerTagId = penaltyResultAway != null ? penaltyResultAway.getPlayerTagId() : null;
      if (awayPlayerTagId == null) {
        awayPlayerTagId = "";
      }
      boolean hasHome = penaltyResultHome != null;
      boolean hasAway = penaltyResultAway != null;
      String lineScore = lineScore(penaltyShootout.getResults(), index);
      Integer homeResultIcon = resolveIcon(penaltyResultHome != null ? Boolean.valueOf(penaltyResultHome.getSuccess()) : null);
      Boolean awayResult = null;
      if (penaltyResultAway != null) {
        awayResult = penaltyResultAway.getSuccess();
      }
      Integer awayResultIcon = resolveIcon(awayResult);
      // Only the last line is BOTTOM_ROUNDED and drawn without a bottom line, while every earlier
      // line is FLAT and has one. A shootout with a single pair therefore gets one BOTTOM_ROUNDED
      // line with no bottom line.
      boolean hasBottomLine = index != CollectionsKt.getLastIndex(penaltyShootout.getResults());
      BackgroundMainType type = index == CollectionsKt.getLastIndex(penaltyShootout.getResults()) ? BackgroundMainType.BOTTOM_ROUNDED
          : BackgroundMainType.FLAT;
      lines.add(new PenaltyShootoutLineUIModel(id, homePlayerName, awayPlayerName, hasHome, hasAway, lineScore, homeResultIcon, awayResultIcon, homePlayerTagId, awayPlayerTagId, hasBottomLine, type));
      index++;
    }

    CollectionsKt.addAll(items, lines);
    return items;
  }
}
