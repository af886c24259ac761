/*
 * Holds a best-players stats selector with three buttons. The chosen button is marked by its
 * position in selectedButtonIndex, which the constructor does not limit to the three buttons.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchBestPlayersStatsThreeButtonsUIModel(
    val id: String,
    val selectedButtonIndex: Int,
    val firstButton: MatchBestPlayersStatsButtonUIModel,
    val secondButton: MatchBestPlayersStatsButtonUIModel,
    val thirdButton: MatchBestPlayersStatsButtonUIModel,
) : BaseModel(id = id)
