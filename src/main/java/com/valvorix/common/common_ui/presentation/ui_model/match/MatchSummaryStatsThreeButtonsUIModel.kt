/*
 * Holds three stats buttons and an index marking the selected one.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * selectedButtonIndex picks a button by position and is not range-checked here, while the
 * two-button model selects by type.
 */
data class MatchSummaryStatsThreeButtonsUIModel(
    val id: String,
    val selectedButtonIndex: Int,
    val firstButton: MatchSummaryStatsButtonUIModel,
    val secondButton: MatchSummaryStatsButtonUIModel,
    val thirdButton: MatchSummaryStatsButtonUIModel,
) : BaseModel(id = id)
