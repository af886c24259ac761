/*
 * Rebuilds the transfers-by-tournament widget inside the main feed list. updateTransfersSection
 * first strips the rows a previous run could have left: the two spacers with the widget ids, the
 * header, the footer and the transfer rows. It then asks the mapper for fresh rows built from the
 * shared TransfersByTournamentWidgetState. Those rows go in behind an 8 dp top spacer, at a
 * position found by counting content items.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetHeaderUIModel

class TransfersByTournamentWidgetReducer(
    private val transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper,
) {

    fun updateTransfersSection(state: MainFeedState): MainFeedState {
        // With no tournaments loaded the state is returned as is, so any widget rows already in
        // the list stay where they were.
        if (state.transfersByTournamentWidgetState.tournamentsMap.isEmpty()) return state

        val transferWidgetState = state.transfersByTournamentWidgetState

        val newItems =
            state.items
                .filterNot {
                    (it as? VerticalSpaceUIModel)?.id == TOP_SPACE_ITEM_ID ||
                        (it as? VerticalSpaceUIModel)?.id == BOTTOM_SPACE_ITEM_ID ||
                        it is TransfersByTournamentsWidgetFooterUIModel ||
                        it is TransfersByTournamentsWidgetHeaderUIModel ||
                        it is TransferWidgetItemUIModel
                }.toMutableList()

        // The position is computed on the stripped list, so the index matches the list the new
        // rows are inserted into.
        val position = findPositionByCount(newItems)

        // With empty transfers the stripped list is still returned, which takes the widget out of
        // the feed.
        if (transferWidgetState.transfers.isNotEmpty()) {
            val transferWidget =
                transfersByTournamentsWidgetUIMapper
                    .buildWidgetItems(
                        selectedTournamentId = transferWidgetState.selectedTournamentId,
                        tournaments = transferWidgetState.tournamentsMap.values.toList(),
                        transfers = transferWidgetState.transfers,
                    )

            // Only BaseModel entries from the mapper output are kept, because the feed list holds
            // BaseModel items.
            val allItems =
                listOf(
                    VerticalSpaceUIModel(
                        id = TOP_SPACE_ITEM_ID,
                        sizeDp = 8,
                    ),
                ) + transferWidget.filterIsInstance<BaseModel>()
            newItems.addAll(position, allItems)
        }

        return state.copy(items = newItems)
    }

    // Index at which the given number of counted items is reached, or the start of the list
    private fun findPositionByCount(
        list: List<BaseModel>,
        count: Int = DEFAULT_COUNTED_ITEMS,
    ): Int {
        // Example with the default count of 5: counted items at indices 0, 1, 3, 4 and 6 return 6,
        // so addAll puts the widget just before the fifth counted item. With only four counted
        // items the loop ends and 0 puts the widget at the top.
        var countedItems = 0
        list.forEachIndexed { index, item ->
            if (isCountedItem(item)) {
                countedItems++
            }
            if (countedItems >= count) return index
        }
        return 0
    }

    /**
     * Only these model types move the count; every other row type is passed over.
     */
    private fun isCountedItem(item: BaseModel): Boolean =
        item is KeyStatisticUIModel ||
            item is RankingStatsUIModel ||
            item is TeaserMatchModel ||
            item is NewsFeedModel ||
            item is PostFeedModel

    private companion object {
        const val TOP_SPACE_ITEM_ID = "transfers_by_tournament_widget_top_space_item_id"
        /**
         * Items with this id are removed on every rebuild, but this reducer never adds one.
         */
        const val BOTTOM_SPACE_ITEM_ID = "transfers_by_tournament_widget_bottom_space_item_id"
        const val DEFAULT_COUNTED_ITEMS = 5
    }
}
