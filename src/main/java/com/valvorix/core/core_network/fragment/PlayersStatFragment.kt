/*
 * Plain data holders for a players' statistic ranking: an attribute plus a list of ranked items.
 * Each item points to an optional player and an optional team, along with their nested tag data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatRankingAttribute

data class PlayersStatFragment(
    val attribute: StatRankingAttribute,
    val items: List<Item>
) : Fragment.Data {
    /**
     * Only rank is required; value, player and team may each be absent.
     */
    data class Item(
        val rank: Int,
        val value: String?,
        val player: Player?,
        val team: Team?
    )

    data class Player(
        val id: String,
        val lastName: String,
        val tag: Tag?
    )

    data class Team(
        val tag: TagWithLogo?
    )

    data class Tag(
        val __typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    )

    data class TagWithLogo(
        val logo: Logo?
    ) {
        // Printed under the schema's selection name
        override fun toString(): String = "Tag1(logo=$logo)"
    }

    data class Logo(
        val url: Any
    )
}
