/*
 * Inserts a team rank widget, preceded by an 8 dp spacer, for the season whose id equals
 * selectedTournamentId. The state comes back unchanged when team ranks are missing, no season
 * matches, or the mapper returns null. Any earlier widget and its spacer are removed before
 * inserting, so repeated calls leave one copy.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import com.valvorix.common.common_utils.extension.findIndex
import com.valvorix.common.common_utils.extension.indexOfNth

class TeamRankInTournamentWidgetInjector(
    private val teamRankInTournamentUIMapper: TeamResultPositionMapper
) {

    fun inject(state: MainFeedState): MainFeedState {
        val teamRanks = state.teamRanks ?: return state
        val seasons = state.seasons
        val selectedSeason = seasons.firstOrNull { it.id == state.selectedTournamentId } ?: return state
        val teamResultModel = teamRankInTournamentUIMapper.map(
            teamRank = teamRanks,
            tournament = selectedSeason,
            allTournaments = seasons
        ) ?: return state

        // Only the spacer carrying this widget's id is dropped. Other VerticalSpaceUIModel items
        // stay in the feed.
        val newFeed = state.items
            .filter { it !is TeamRankInTournamentUIModel && (it as? VerticalSpaceUIModel)?.id != TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID }
            .toMutableList()
        // Positions are found on the filtered list, so removed old widget items cannot shift the
        // insertion point.
        val emptyItemIndex = newFeed.findIndex { item -> item is EmptyItem }
        val postItemIndex = newFeed.indexOfNth(POST_ITEM_NUMBER) { item -> item is PostFeedModel || item is NewsFeedModel }
        val widgetList = listOf(
            VerticalSpaceUIModel(
                id = TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID,
                sizeDp = SPACE_SIZE,
            ),
            teamResultModel
        )
        // This uses the same priority as the recommendations placement: the empty item's slot
        // first, then one past the post or news item found for POST_ITEM_NUMBER, then the end of
        // the list.
        val index = when {
            emptyItemIndex != -1 -> emptyItemIndex
            postItemIndex != -1 -> postItemIndex + 1
            else -> newFeed.size
        }
        newFeed.addAll(index, widgetList)
        return state.copy(items = newFeed)
    }

    companion object {

        private const val POST_ITEM_NUMBER = 21
        private const val SPACE_SIZE = 8
        private const val TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID = "team_rank_in_tournament_widget_space_item_id"
    }
}
