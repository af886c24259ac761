/*
 * Describes the team selector of a goals-per-quarter block: title, both teams' ids, logos and
 * names, and the background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * selectedTeamId is a plain String, so nothing here ties it to homeTeamId or awayTeamId.
 */
data class MatchTeamsGoalsPerQuarterTeamsUIModel(
    val id: String,
    val title: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
