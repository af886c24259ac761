/*
 * Splits a promotion block's tour entries into the selected team's list and an unselected list.
 * Participant and tour counts are kept as separate fields and are not checked against the list
 * sizes, and the background defaults to FLAT.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TeamTournamentPromotionToursUIModel(
    val id: String,
    val numberOfTournamentParticipants: Int,
    val numberOfTours: Int,
    val selectedTeamTours: List<TeamTournamentPromotionTourUIModel>,
    val unselectedTeamTours: List<TeamTournamentPromotionTourUIModel>,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : BaseModel(id)
