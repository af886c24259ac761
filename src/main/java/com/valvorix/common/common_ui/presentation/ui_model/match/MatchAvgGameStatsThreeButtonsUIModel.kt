/*
 * Immutable state for a three-button selector, holding each button model and the index of the
 * selected one.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The buttons are three fixed fields rather than a list, so every instance carries exactly three.
 */
data class MatchAvgGameStatsThreeButtonsUIModel(
    val id: String,
    val selectedButtonIndex: Int,
    val firstButton: MatchAvgGameStatsButtonUIModel,
    val secondButton: MatchAvgGameStatsButtonUIModel,
    val thirdButton: MatchAvgGameStatsButtonUIModel,
) : BaseModel(id = id)
