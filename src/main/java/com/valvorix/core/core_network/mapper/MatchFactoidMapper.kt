package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

/**
 * The betting facts of a match as their texts, blank ones left out.
 */
class MatchFactoidMapper {

    fun mapFactoids(factoids: List<GetMatchHomeTabDataQuery.FactoidData?>?): List<String> =
        factoids.orEmpty().mapNotNull { it?.bettingFactoidsFragment?.bettingFactoid?.text?.takeIf(String::isNotBlank) }
}
