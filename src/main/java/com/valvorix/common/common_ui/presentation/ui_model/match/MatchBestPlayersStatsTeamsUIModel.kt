/*
 * Carries a title, the home and away team ids and names, and a background type, with its id handed
 * to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchBestPlayersStatsTeamsUIModel(
    val id: String,
    val title: String,
    val homeTeamId: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamName: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
