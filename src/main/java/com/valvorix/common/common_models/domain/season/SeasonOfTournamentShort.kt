package com.valvorix.common.common_models.domain.season

/** Another name of [SeasonOfTournamentShortModel]. */
typealias SeasonOfTournamentShort = SeasonOfTournamentShortModel
