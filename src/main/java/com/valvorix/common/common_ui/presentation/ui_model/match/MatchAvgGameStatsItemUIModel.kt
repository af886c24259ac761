/*
 * Immutable row for one averaged game stat, with home and away texts, opponent comparison texts,
 * display flags and a background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Values arrive as preformatted strings, and the Boolean flags hold display decisions made by the
 * caller; id is passed to BaseModel.
 */
data class MatchAvgGameStatsItemUIModel(
    val id: String,
    val statName: String,
    val homeValueText: String,
    val awayValueText: String,
    val overlayHomeValue: Boolean,
    val overlayAwayValue: Boolean,
    val homeOpponentValueText: String,
    val awayOpponentValueText: String,
    val homeOpponentValueStatGreater: Boolean,
    val awayOpponentValueStatGreater: Boolean,
    val backgroundMainType: BackgroundMainType,
    val showBottomSeparator: Boolean,
    val showOpponentValues: Boolean,
) : BaseModel(id = id)
