/*
 * Carries an id, passed to BaseModel, and a background type that defaults to FLAT when none is
 * given.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TeamPopularLineupLegendUIModel(
    val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : BaseModel(id)
