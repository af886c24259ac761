/*
 * Pairs a formation name with its positioned players, and passes its id to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TeamPopularLineupUIModel(
    val id: String,
    val formationName: String,
    var positionWithPlayers: List<TeamPopularLineupPositionUIModel>,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : BaseModel(id)
