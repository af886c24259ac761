package com.valvorix.core.core_network.fragment

data class RecommendationListClubsFragment(
    val clubs: List<Club>?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Club(
        val id: String,
        val statObject: StatObject?
    )

    /**
     * onStatTeam is non-null only when this object matches that inline fragment's type condition.
     */
    data class StatObject(
        val __typename: String,
        val onStatTeam: OnStatTeam?
    )

    data class OnStatTeam(
        val url: String?,
        val name: String
    )
}
