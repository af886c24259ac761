/*
 * Immutable header item for the average stats list, holding home and away team ids and logos plus
 * a background style, with id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchAvgGameStatsTeamsUIModel(
    val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id = id)
