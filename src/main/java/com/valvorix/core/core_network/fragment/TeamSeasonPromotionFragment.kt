/*
 * Holds a team's season promotion fragment as plain immutable data: the tournament name, its tours
 * by name and number, and the participant ids.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamSeasonPromotionFragment(
    val tournament: Tournament,
    val tours: List<Tour>,
    val participants: List<Participant>,
) : Fragment.Data {
    data class Tournament(
        val name: String,
    )

    data class Tour(
        val name: String,
        val number: Int,
    )

    data class Participant(
        val id: String,
    )
}
