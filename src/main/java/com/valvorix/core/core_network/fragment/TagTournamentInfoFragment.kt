/*
 * Holds the result of a tournament tag fragment as immutable values, with one nested class for
 * each selected sub-object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TagSeoPageType

data class TagTournamentInfoFragment(
    val id: String,
    val hru: String,
    val title: Title,
    val logo: Logo?,
    val tabs: List<TagSeoPageType>?,
    val customTabs: List<CustomTab?>?,
    val statObject: StatObject?,
    val extra: Extra
) : Fragment.Data {
    data class Title(
        val defaultValue: String?
    )

    data class Logo(
        val url: Any
    )

    /**
     * Each customTabs entry may itself be null. A present entry pairs its __typename with a
     * NamedRedirectFragment.
     */
    data class CustomTab(
        val __typename: String,
        val customTabFragment: NamedRedirectFragment
    )

    /**
     * StatObject and Extra pair the object's __typename with a nullable part holding the
     * type-specific fields. Extra itself is required, while StatObject may be null.
     */
    data class StatObject(
        val __typename: String,
        val onStatTournament: OnStatTournament?
    )

    data class OnStatTournament(
        val id: String,
        val competitionFormat: String,
        val competitionType: String
    )

    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?
    )

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitle?
    )

    data class InterfaceTitle(
        val defaultValue: String?
    )
}
