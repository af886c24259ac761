/*
 * Describes a two-team chooser with each team's logo, name and id, plus selectedTeamId for the
 * team currently picked.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Passes id to the BaseModel constructor; selectedTeamId is a plain String, so nothing in this
 * class forces it to equal homeTeamId or awayTeamId.
 */
data class MatchLastFiveTeamsChooserUIModel(
    val id: String,

    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,

    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,

    val selectedTeamId: String,

    val backgroundMainType: BackgroundMainType
) : BaseModel(id)
