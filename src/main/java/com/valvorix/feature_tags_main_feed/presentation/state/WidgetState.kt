/*
 * Maps the person's last-match statistics to one feed row and inserts it after the last
 * header-like row, or returns the state unchanged when the statistics or the mapped row are null.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper

/** Puts a person tag's last-match statistics widget after the feed's header. */
class WidgetState(
    private val playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val widget = state.personMatchStatsInfo?.let(playerLastMatchStatsWidgetUIMapper::toPlayerLastMatchStats)
            ?: return state
        // No header row gives -1, so the widget then becomes the first item.
        val headerIndex = state.items.indexOfLast { it is TagLastResultsModel || it is TagHeaderItem }
        return state.copy(items = state.items.toMutableList().apply { add(headerIndex + 1, widget) })
    }
}
