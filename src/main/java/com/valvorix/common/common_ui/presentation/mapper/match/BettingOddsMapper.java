/*
 * Turns match bets and betting-odds ads into list items: a 16-unit top spacer followed by odds
 * rows. Without ads, a single ROUNDED row is built from the first bet. With ads, each ad is paired
 * with the bet at the same position, and backgroundFor chooses the row's shape. Both paths return
 * an empty list when no row can be built.
 */
package com.valvorix.common.common_ui.presentation.mapper.match;

import com.valvorix.common.common_models.domain.ads.AdBettingOdds;
import com.valvorix.common.common_models.domain.BaseModel;
import com.valvorix.common.common_models.domain.match.MatchBet;
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType;
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUIModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.p;

public final class BettingOddsMapper {
  public static final int $stable = 0;

  /**
   * Chooses a shape from the row index and otherIndex. For example, (0,0) gives ROUNDED, (0,2)
   * gives TOP_ROUNDED, (1,2) gives FLAT and (2,2) gives BOTTOM_ROUNDED.
   */
  private final BackgroundMainType backgroundFor(int $this$backgroundFor, int otherIndex) {
    return $this$backgroundFor == 0 && otherIndex == 0 ? BackgroundMainType.ROUNDED : ($this$backgroundFor == 0 ? BackgroundMainType.TOP_ROUNDED : ($this$backgroundFor == otherIndex ? BackgroundMainType.BOTTOM_ROUNDED : BackgroundMainType.FLAT));
  }

  public final List<BaseModel> buildOddsItems(List<MatchBet> matchBets, List<AdBettingOdds> bettingOdds) {
    if (matchBets == null) {
      return p.n();
    }
    if (bettingOdds == null || bettingOdds.isEmpty()) {
      // Without ads only the first bet is shown, as a plain item
      MatchBet firstBet = (MatchBet) p.r0(matchBets);
      if (firstBet == null) {
        return p.n();
      }
      BaseModel[] items = new BaseModel[2];
      items[0] = new VerticalSpaceUIModel("match_betting_odds_top_space_item_id", 16);
      String homeOdds = String.valueOf(firstBet.getHomeOdds());
      String drawOdds = String.valueOf(firstBet.getDrawOdds());
      String awayOdds = String.valueOf(firstBet.getAwayOdds());
      BackgroundMainType type = BackgroundMainType.ROUNDED;
      // The odds are passed as away, home, draw, the same order the ad rows use. Name and logo are
      // empty strings and both colours are null.
      items[1] = new MatchBettingOddsUIModel("match_betting_odds_item_id_first", awayOdds, homeOdds, drawOdds, "", "", null, null, false, type, "", false, null, 4288, null);
      return p.q(items);
    }

    List<BaseModel> items = new ArrayList<>();
    Collection<MatchBettingOddsUIModel> oddsItems = new ArrayList<>();
    int index = 0;
    for (AdBettingOdds ad : bettingOdds) {
      // When p.s0 gives null for this index, the ad produces no row. index still advances, so ids
      // and shapes follow the ad's position, not the number of rows built.
      MatchBet matchBet = (MatchBet) p.s0(matchBets, index);
      MatchBettingOddsUIModel oddsItem;
      if (matchBet == null) {
        oddsItem = null;
      } else {
        // With a single ad the separator is always off. With several ads it is off only where
        // index equals p.p(bettingOdds).
        boolean showSeparator = bettingOdds.size() > 1 && index != p.p(bettingOdds);
        String id = "match_betting_odds_item_id " + index;
        String homeOdds = String.valueOf(matchBet.getHomeOdds());
        String drawOdds = String.valueOf(matchBet.getDrawOdds());
        String awayOdds = String.valueOf(matchBet.getAwayOdds());
        String logoUrl = ad.getLogoUrl();
        String name = ad.getName();
        Integer backgroundColor = ad.getBackgroundColor();
        Integer textColor = ad.getTextColor();
        BackgroundMainType type = backgroundFor(index, p.p(bettingOdds));
        String url = ad.getUrl();
        oddsItem = new MatchBettingOddsUIModel(id, awayOdds, homeOdds, drawOdds, name, logoUrl, backgroundColor, textColor, true, type, url, showSeparator, ad.getOnClick());
      }

      if (oddsItem != null) {
        oddsItems.add(oddsItem);
      }
      index++;
    }

    // The spacer is added only once at least one row exists, so the result is never a lone spacer.
    if (!oddsItems.isEmpty()) {
      items.add(new VerticalSpaceUIModel("match_betting_odds_top_space_item_id", 16));
      p.E(items, oddsItems);
    } else {
      items = p.n();
    }

    return items;
  }
}
