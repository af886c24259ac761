/*
 * Maps the tag's match teasers to feed rows and inserts them right after the last header-like row,
 * leaving the state untouched when there are no teasers.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper

/** Puts the tag's match teasers (with the favourites marked) after the feed's header. */
class MatchesWidgetState(
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val matches = state.teaserMatches.filterIsInstance<TeaserMatchModel>()
        // Returning the same object keeps the items unchanged, and the mapper is not called for an
        // empty list.
        if (matches.isEmpty()) return state
        val teasers: List<BaseModel> = matchTeaserUIMapper.mapMatches(matches, state.favoriteMatchIds)
        // This is -1 when no header row exists, so the teasers then go to the very top at index 0.
        val headerIndex = state.items.indexOfLast { it is TagLastResultsModel || it is TagHeaderItem }
        return state.copy(items = state.items.toMutableList().apply { addAll(headerIndex + 1, teasers) })
    }
}
