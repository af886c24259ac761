/*
 * Holds a best-players stats selector with two buttons. The chosen one is named by a
 * MatchBestPlayersStatsButtonType value rather than by its position.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchBestPlayersStatsTwoButtonsUIModel(
    val id: String,
    val selectedButtonType: MatchBestPlayersStatsButtonType,
    val firstButton: MatchBestPlayersStatsButtonUIModel,
    val secondButton: MatchBestPlayersStatsButtonUIModel,
) : BaseModel(id = id)
