package com.valvorix.common.common_models.domain.tournament

import com.valvorix.common.common_models.domain.season.SeasonTournament

/** Another name of [SeasonTournament]: a tournament a team played in a season. */
typealias TournamentSeason = SeasonTournament
