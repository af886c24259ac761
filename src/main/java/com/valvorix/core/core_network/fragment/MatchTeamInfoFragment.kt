/*
 * Holds a team's id and name, a required logo with its main image, and an optional tag whose data
 * sits in TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeamInfoFragment(
    val id: String,
    val name: String,
    val logo: Logo,
    val tag: Tag?
) : Fragment.Data {

    data class Logo(
        val main: String
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )
}
