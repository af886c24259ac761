/*
 * Holds the logo, name and id of both home and away teams, a selectedTeamId string, and an id
 * handed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchSquadLineUpTeamsUIModel(
    val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
) : BaseModel(id)
