/*
 * Holds the home and away team ids and logo strings with a BackgroundMainType for one item, and
 * the id also goes to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchSummaryStatsTeamsUIModel(
    val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id = id)
