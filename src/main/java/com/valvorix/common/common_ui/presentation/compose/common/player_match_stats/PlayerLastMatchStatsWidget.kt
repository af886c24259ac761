/*
 * Draws a card with a player's stats from their last match. It walks the widget model's item list
 * and picks a view for each item by its type, so the list's order is the order on screen. Stat
 * group rows reuse the match stat group views and spacers come from VerticalSpace. Both callbacks
 * are only passed on: the match header gets onMatchClick, and the button calls
 * onFullMatchStatsClick with its match id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsEmptyItemView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel
import compose.AppColors
import compose.AppTypography

/**
 * A player's stats in their last match, drawn in the order of [model]'s items: the title, the
 * match (a tap opens it), the stat group or its empty row, and the button opening the full stats.
 */
@Composable
fun PlayerLastMatchStatsWidget(
    model: PlayerLastMatchStatsWidgetUIModel,
    onFullMatchStatsClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
) {
    // The rounded background is applied before the padding, so it also covers the 8dp above and
    // below. The card has only vertical padding; each item adds its own 8dp horizontal padding,
    // which lets the button's tap area span the card's full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(vertical = 8.dp),
    ) {
        // Items whose type no branch names draw nothing. Spacer heights are read as dp from
        // sizeDp, so sizeDp 12 gives a 12dp gap. In the button branch, the top padding sits
        // outside the clickable, so the 8dp gap above does not react to taps. The inner 8dp
        // padding sits inside it, widening the ripple around the label.
        model.items.forEach { item ->
            when (item) {
                is PlayerLastMatchStatsWidgetHeaderUIModel -> Text(
                    text = stringResource(StringsR.string.player_last_match_stats_title),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AppColors.textPrimary.getColor(),
                    style = AppTypography.titleStyle,
                )
                is PersonMatchStatsBottomSheetHeaderUIModel -> PersonMatchStatsBottomSheetHeaderView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    model = item,
                    onMatchClick = onMatchClick,
                )
                is VerticalSpaceUIModel -> VerticalSpace(item.sizeDp.dp)
                is MatchPlayerStatGroupHeaderUIModel -> MatchPlayerStatGroupHeaderView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    model = item,
                )
                is MatchPlayerStatGroupItemUIModel -> MatchPlayerStatGroupItemView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    model = item,
                )
                is MatchPlayerStatsEmptyItem -> MatchPlayerStatsEmptyItemView()
                is PlayerLastMatchStatsWidgetButtonUIModel -> Text(
                    text = stringResource(StringsR.string.show_full_stats),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .clickableWithLightRipple { onFullMatchStatsClick(item.matchId) }
                        .padding(8.dp),
                    color = AppColors.actionText.getColor(),
                    style = AppTypography.buttonText,
                )
            }
        }
    }
}
