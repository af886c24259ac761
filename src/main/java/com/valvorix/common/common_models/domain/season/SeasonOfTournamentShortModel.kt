/*
 * Identifies one tournament season by season, tournament and tag ids, with its name and whether it
 * is unfinished.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonOfTournamentShortModel(
    val tournamentSeasonId: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentTagId: String,
    val seasonIsNotFinished: Boolean
)
