/*
 * Holds a team's past results, with domestic final positions and cup final rounds stored per
 * season.
 */
package com.valvorix.common.common_models.domain.team

data class TeamRanksInTournamentModel(
    val resultsInDomestic: List<FinalPosition>,
    val resultsInCup: List<FinalRound>
) {
    /**
     * position is the team's final place in that season.
     */
    data class FinalPosition(
        val year: Int,
        val seasonName: String,
        val position: Int
    )

    /**
     * winner records whether the team won the cup.
     */
    data class FinalRound(
        val year: Int,
        val seasonName: String,
        val winner: Boolean,
        val name: String
    )
}
