/*
 * Immutable widget state with both teams' logos, names and ids, the selected team id and a
 * background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * selectedTeamId is its own field, so two instances for the same teams stop being equal once the
 * selection differs.
 */
data class MatchTeamsInformationWidgetUIModel(
    val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id = id)
