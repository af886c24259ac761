/*
 * Inserts one transfers widget into the main feed list at a depth that depends on how recent the
 * transfers are. addTransfersWidget stops early on empty data. It then picks a counted-item limit
 * from the age of the first transfer's start date and finds where that many content items have
 * been passed. The mapper's widget goes in there, or is appended when the feed has too few content
 * items. The mapper also receives the saved transfersLayoutState.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_utils.date.DateFormatter

class TransfersWidgetReducer(
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
    private val dateFormat: DateFormatter,
) {
    fun addTransfersWidget(state: MainFeedState): MainFeedState {
        // This guard also keeps transfers.first() further down from throwing on an empty list.
        if (hasNoData(state)) return state

        val itemLimit = getItemLimit(state)
        val position = findPositionByCount(state.items, itemLimit)
        val transferWidget =
            transfersWidgetUIMapper.map(
                transfers = state.transfers,
                scrollState = state.transfersLayoutState,
            )
        val newItems = state.items.toMutableList()

        // Example: a limit of 6 with only four counted items in the feed gives -1, so the widget
        // goes to the end.
        if (position != ITEM_NOT_FOUND_INDEX) {
            newItems.add(position, transferWidget)
        } else {
            newItems.add(transferWidget)
        }

        return state.copy(items = newItems)
    }

    private fun findPositionByCount(
        list: List<BaseModel>,
        count: Int,
    ): Int {
        var countedItems = 0
        list.forEachIndexed { index, item ->
            if (isCountedItem(item)) {
                countedItems++
            }
            // Returns the index of the item that brings the count up to the limit, so inserting
            // there puts the widget just before that item.
            if (countedItems >= count) {
                return index
            }
        }
        return ITEM_NOT_FOUND_INDEX
    }

    private fun isCountedItem(item: BaseModel): Boolean =
        item is KeyStatisticUIModel ||
            item is RankingStatsUIModel ||
            item is TeaserMatchModel ||
            item is NewsFeedModel ||
            item is PostFeedModel

    // Recent transfers place the widget higher in the feed
    private fun getItemLimit(state: MainFeedState): Int {
        // Example: a start date 10 days ago gives a limit of 6; a start date 30 days ago gives 16.
        val daysFromLastTransfers = getDaysSinceLastTransfer(state.transfers)

        return when {
            // The boundary is inclusive, so exactly 21 days still counts as close. A start date in
            // the future gives a negative count, which is also treated as close.
            daysFromLastTransfers > CLOSE_TRANSFERS_MAX_DAYS -> FAR_TRANSFERS_ITEMS_COUNT
            else -> CLOSE_TRANSFERS_ITEMS_COUNT
        }
    }

    private fun getDaysSinceLastTransfer(transfers: List<CommonTransferModel>): Long {
        val transfersDate =
            dateFormat.parseToMillis(
                transfers.first().startDate,
                TRANSFERS_DATE_FORMAT,
            )

        // Integer division drops partial days, so 21 days and 23 hours reads as 21. An unparseable
        // date falls back to 22, one past the close limit, which selects the far placement.
        return if (transfersDate != null) {
            (System.currentTimeMillis() - transfersDate) / MILLIS_IN_DAY
        } else {
            FAR_TRANSFERS_DAYS_AWAY
        }
    }

    private fun hasNoData(state: MainFeedState) = state.transfers.isEmpty() || state.items.isEmpty()

    companion object {
        private const val ITEM_NOT_FOUND_INDEX = -1
        private const val CLOSE_TRANSFERS_MAX_DAYS = 21L
        private const val FAR_TRANSFERS_DAYS_AWAY = 22L
        private const val CLOSE_TRANSFERS_ITEMS_COUNT = 6
        private const val FAR_TRANSFERS_ITEMS_COUNT = 16
        private const val MILLIS_IN_DAY = 86400000L
        private const val TRANSFERS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}
