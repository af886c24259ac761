/*
 * Holds two stats buttons and records the selection by button type rather than by position, with
 * the id also passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchSummaryStatsTwoButtonsUIModel(
    val id: String,
    val selectedButtonType: MatchSummaryStatsButtonType,
    val firstButton: MatchSummaryStatsButtonUIModel,
    val secondButton: MatchSummaryStatsButtonUIModel,
) : BaseModel(id = id)
