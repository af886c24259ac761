/*
 * Describes one tour entry in a promotion table. Unlike its neighbours, it has no id and does not
 * extend BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class TeamTournamentPromotionTourUIModel(
    val showPlace: Boolean = true,
    val place: Int = 0,
    val placeText: String = "",
    val tourName: String,
    val index: Int,
)
