/*
 * Holds two MatchAvgGameStatsButtonUIModel buttons and the selected MatchAvgGameStatsButtonType
 * for one row, forwarding its id to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchAvgGameStatsTwoButtonsUIModel(
    private val id: String,
    val selectedButtonType: MatchAvgGameStatsButtonType,
    val firstButton: MatchAvgGameStatsButtonUIModel,
    val secondButton: MatchAvgGameStatsButtonUIModel,
) : BaseModel(
    id = id,
)
