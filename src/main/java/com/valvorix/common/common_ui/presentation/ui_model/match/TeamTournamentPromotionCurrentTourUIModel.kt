/*
 * Holds a tour name string under an id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class TeamTournamentPromotionCurrentTourUIModel(
    val id: String,
    val tourName: String,
) : BaseModel(id)
