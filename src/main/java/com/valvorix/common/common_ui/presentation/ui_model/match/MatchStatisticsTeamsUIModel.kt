/*
 * Holds the team header of the match statistics block. It gives each team's id and logo, its red
 * and yellow card counts, and the block's background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchStatisticsTeamsUIModel(
    val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val homeRedCardsNumber: Int,
    val homeYellowCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val awayYellowCardsNumber: Int,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id = id)
