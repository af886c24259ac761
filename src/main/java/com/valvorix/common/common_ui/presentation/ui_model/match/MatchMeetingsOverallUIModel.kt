/*
 * Summarises head-to-head totals: each side's id and logo, wins for each side, draws, and a
 * background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchMeetingsOverallUIModel(
    val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val homeTeamWin: String,
    val awayTeamWin: String,
    val draw: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
