package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchTeamStatType

// Data of the MatchTeamsSummaryStatsFragment GraphQL fragment
data class MatchTeamsSummaryStatsFragment(
    val type: MatchTeamStatType,
    val awayOpponentValue: Double?,
    val awayValue: Double,
    val homeOpponentValue: Double?,
    val homeValue: Double
) : Fragment.Data
