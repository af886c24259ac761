package com.valvorix.common.common_models.domain.season

/** Another name of [TeamSeasonsAndTournamentsModel]. */
typealias TeamSeasonsAndTournaments = TeamSeasonsAndTournamentsModel
