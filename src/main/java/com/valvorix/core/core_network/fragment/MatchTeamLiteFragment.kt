/*
 * Holds a team's id and name plus an optional logo and tag; the tag wraps a type name, id and
 * TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeamLiteFragment(
    val id: String,
    val name: String,
    val logo: Logo?,
    val tag: Tag?
) : Fragment.Data{
    data class Logo(
        val main: String
    )
    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )
}
