/*
 * Builds a team top-players ranking card with a title, a "show full stats" action, a two-team
 * switcher and a horizontally scrolling row of player stat cards.
 * MatchTeamsTopPlayerRankStatsViewsWidget lays out the card from a RankingStatsTeamsUIModel and
 * hands its teamsSwitcherUIModel to MatchTeamsSwitcherView, which turns the switcher's boolean
 * choice into a team id for onTeamSelect. No selection state is kept here: the highlighted team
 * comes from selectedTeamId in the model, so the caller must supply an updated model after
 * onTeamSelect before the switcher moves. The full-stats action reports the selected team id, and
 * player clicks go to onPlayerClick unchanged.
 */
package com.valvorix.common.common_ui.presentation.compose.common.teams_player_rank

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank.TournamentTopPlayerRankStatsViews
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.toComposeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamsSwitcherUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Shows both teams side by side and maps a switch to a team id. The first half is shown as
 * selected only when selectedTeamId equals firstTeamId; any other value, including one matching
 * neither team, shows the second half as selected.
 */
@Composable
fun MatchTeamsSwitcherView(
    model: TeamsSwitcherUIModel,
    onTeamTopPlayersSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(
                type = BackgroundMainType.FLAT
            )
    ) {
        VerticalSpace(8.dp)
        // The onSelect lambda is remembered with model and onTeamTopPlayersSelect as keys, so it
        // is rebuilt whenever either changes. Without those keys a cached lambda could report ids
        // from an older model or call a replaced callback.
        TwoButtonsSwitcher(
            selected = model.selectedTeamId == model.firstTeamId,
            padding = 8.dp,
            // true selects the first team, false the second one
            onSelect = remember(model, onTeamTopPlayersSelect) {
                {
                    if (it)
                        onTeamTopPlayersSelect(model.firstTeamId)
                    else onTeamTopPlayersSelect(model.secondTeamId)
                }
            },
            firstContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The decode size is the 24dp slot converted to pixels, so the loaded bitmap
                    // matches the displayed icon instead of the full source size. The placeholder
                    // is shown while the logo loads.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.firstLogo)
                            .placeholder(drawable.ic_team_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    // The name uses the primary color when this half is selected and the secondary
                    // color otherwise. It is cut to one ellipsized line so a long name cannot grow
                    // the switcher's height.
                    Text(
                        text = model.firstName,
                        color = if (isSelected) AppColors.primary().toComposeColor() else AppColors.secondary().toComposeColor(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.caption
                    )
                }
            },
            secondContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This mirrors the first half but reads secondLogo, so each team's logo loads
                    // through its own request.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.secondLogo)
                            .placeholder(drawable.ic_team_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    // This uses the same color rule as the first name, driven by the isSelected
                    // value the switcher passes to secondContent.
                    Text(
                        text = model.secondName,
                        color = if (isSelected) AppColors.primary().toComposeColor() else AppColors.secondary().toComposeColor(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.caption
                    )
                }
            }
        )
        VerticalSpace(8.dp)
    }
}

/**
 * Stacks the title, the full-stats action, the team switcher and the player row on a rounded main
 * background. The callbacks only report ids upward, so any team change is shown only after the
 * caller passes new stats.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchTeamsTopPlayerRankStatsViewsWidget(
    modifier: Modifier = Modifier,
    stats: RankingStatsTeamsUIModel,
    onShowFullStatsClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTeamSelect: (String) -> Unit
) {
    // The same list state and scroll flag go to interceptParentHorizontalLazyScroll and to the
    // LazyRow. Because the flag is a mutableStateOf read during composition, any write to it
    // changes userScrollEnabled on the next recomposition.
    val state = rememberLazyListState()
    val enabledScrollState = remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .applyMainBackground(
                type = BackgroundMainType.ROUNDED
            )
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp),
            text = stats.bestInSeasonTitle,
            color = AppColors.titleText().toComposeColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body
        )
        // Modifier order matters here. The outer 8dp padding sits outside the rounded clip, while
        // the 2dp inner padding falls inside the clip and the clickable area. The tappable region
        // is therefore the rounded box around the text and arrow, not the surrounding margin.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .clickableWithNoEffect {
                    // This reads selectedTeamId from the current stats at click time, so it
                    // reports the last team confirmed by the model, not a switch the caller has
                    // not yet applied.
                    onShowFullStatsClick(stats.teamsSwitcherUIModel.selectedTeamId)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = string.show_full_stats),
                color = AppColors.actionText().toComposeColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption
            )
            Icon(
                painter = painterResource(id = drawable.ic_arrow_right),
                contentDescription = "",
                tint = AppColors.accent().toComposeColor()
            )
        }

        // onTeamSelect is passed positionally as onTeamTopPlayersSelect, so the switcher's team id
        // goes straight to the caller.
        MatchTeamsSwitcherView(
            model = stats.teamsSwitcherUIModel,
            onTeamSelect
        )

        // Overscroll effect is disabled for the players row
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The row fills the rest of the column and keeps 8dp of content padding at both ends,
            // so the first and last cards do not touch the card edges when scrolled.
            LazyRow(
                modifier = Modifier
                    .interceptParentHorizontalLazyScroll(state, enabledScrollState)
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                state = state,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = enabledScrollState.value
            ) {
                // Keys come from player ids, which keeps each card's state tied to its player when
                // the list changes. Compose lazy lists throw on duplicate keys, so ids in
                // stats.players must be unique. An empty list leaves only the vertical padding.
                items(
                    items = stats.players,
                    key = {
                        it.id
                    }
                ) {
                    // Each card is 80% of the width the lazy row gives its items. For example, if
                    // that width is 300dp, each card is 240dp, which leaves room for the 8dp gap
                    // and part of the next card.
                    TournamentTopPlayerRankStatsViews(
                        modifier = Modifier.fillParentMaxWidth(0.8f),
                        item = it,
                        onPlayerClick = onPlayerClick
                    )
                }
            }
        }
    }
}
