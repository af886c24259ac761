/*
 * Holds one stat row comparing the two sides: the stat name, each side's value text, player, team
 * logo and team id, plus a background type, with id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchBestPlayersStatsItemUIModel(
    val id: String,
    val statName: String,
    val homeValueText: String,
    val awayValueText: String,
    val homePlayer: PlayerUIModel,
    val awayPlayer: PlayerUIModel,
    val homeTeamLogo: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
