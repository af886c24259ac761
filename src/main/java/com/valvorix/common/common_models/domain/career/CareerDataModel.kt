/*
 * Groups career periods into separate club, national and coach lists, alongside a single
 * PlayersPosition.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class CareerDataModel(
    val position: PlayersPosition,
    val careerPeriodsClub: List<CareerPeriodModel>,
    val careerPeriodsNational: List<CareerPeriodModel>,
    val careerPeriodsCoach: List<CareerPeriodModel>
)
