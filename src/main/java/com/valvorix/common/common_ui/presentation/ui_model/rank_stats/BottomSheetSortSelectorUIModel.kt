/*
 * Wraps a SelectorUIModel as a RankStatsListItem so a sort dropdown can sit among rank stats list
 * rows.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

data class BottomSheetSortSelectorUIModel(
    override val itemId: String = "bottom_sheet_sort_drop_down_selector",
    val selector: SelectorUIModel,
) : RankStatsListItem
