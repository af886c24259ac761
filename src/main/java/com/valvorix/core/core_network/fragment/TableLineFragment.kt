/*
 * Holds one table line as immutable Fragment.Data: rank and rank change, match and goal counts,
 * group name, current outcome and its team.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TableLineFragment(
    val current_outcome: String,
    val rankChange: Int,

    val played: Int,
    val points: Int,
    val rank: Int,
    val groupName: String,
    val goalDiff: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,

    val team: Team
) : Fragment.Data {
    /**
     * tag is the only nullable nested part; when present it carries a TagTeamInfoFragment
     * alongside its own id and type name.
     */
    data class Team(
        val id: String,
        val name: String,
        val picture: Picture,
        val tag: Tag?
    )

    data class Picture(
        val main: String
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )
}
