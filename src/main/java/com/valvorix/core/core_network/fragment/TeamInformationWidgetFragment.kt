/*
 * Holds a team information fragment as nested immutable data classes: ids, roster roles with each
 * player's national team, average roster age split into years and months, legionnaires, founding
 * value, current tournaments and trophies. Many nested links are nullable, so a consumer must
 * handle a missing career, player, national team, tournament or tag at each level.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamInformationWidgetFragment(
    val id: String,
    val type: String,
    val roster: List<Roster>,
    val rosterAverageAge: RosterAverageAge,
    val legionnaires: List<Legionnaire>,
    val founded: String,
    val currentTournaments: List<CurrentTournament>?,
    val trophies: List<Trophy>,
) : Fragment.Data {
    data class Roster(
        val role: String,
        val career: Career?,
    )

    data class Career(
        val player: Player?,
    )

    data class Player(
        val currentNational: CurrentNational?,
    )

    data class CurrentNational(
        val id: String,
        val teamType: String,
    )

    data class RosterAverageAge(
        val years: Int,
        val months: Int,
    )

    data class Legionnaire(
        val player: Player1?,
    )

    data class Player1(
        val id: String,
    )

    data class CurrentTournament(
        val url: String?,
        val name: String,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
    )

    data class Trophy(
        val tournament: Tournament?,
    )

    data class Tournament(
        val url: String?,
        val name: String,
        val tag: Tag1?,
    )

    data class Tag1(
        val id: String,
    )
}
