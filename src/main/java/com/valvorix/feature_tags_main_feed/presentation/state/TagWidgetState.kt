/*
 * Maps the team information to one feed row and inserts it after the last header-like row. The
 * state is left as it is when teamInformation or the mapped row is null.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper

/** Puts a team tag's information widget (stadium, coach, founded…) after the feed's header. */
class TagWidgetState(
    private val teamInfoTagMapper: TeamInfoTagMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val info = state.teamInformation?.let(teamInfoTagMapper::mapTeamInfo) ?: return state
        // No header row gives -1, so the widget then goes first in the list.
        val headerIndex = state.items.indexOfLast { it is TagLastResultsModel || it is TagHeaderItem }
        return state.copy(items = state.items.toMutableList().apply { add(headerIndex + 1, info) })
    }
}
