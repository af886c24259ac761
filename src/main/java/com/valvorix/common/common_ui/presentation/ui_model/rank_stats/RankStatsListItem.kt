package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** An entry of a rank stats bottom sheet, keyed by [itemId]. */
interface RankStatsListItem {
    val itemId: String
}
