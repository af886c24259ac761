/*
 * Immutable widget state holding both teams' logos and ids and an ordered list of short info rows.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchTeamsShortInfoWidgetUIModel(
    val id: String,
    val homeTeamLogo: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamId: String,
    val info: List<MatchTeamsShortInfoItemUIModel>,
) : BaseModel(id = id)
