/*
 * Holds the logo, name and id of home and away teams, a selectedTeamId string and a background
 * type; these are MatchSquadLineUpTeamsUIModel's team fields plus the background.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TeamTournamentPromotionSwitcherUIModel(
    val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
