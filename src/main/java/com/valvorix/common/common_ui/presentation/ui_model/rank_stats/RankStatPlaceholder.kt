package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** Stands in the rank stats list while there are no rows to show. */
data class RankStatPlaceholder(
    override val itemId: String = "rank_stat_placeholder_item_id",
) : RankStatsListItem
