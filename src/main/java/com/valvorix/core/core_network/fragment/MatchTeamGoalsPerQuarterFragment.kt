/*
 * Records a team's goals scored and conceded in one Quarter, as fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Quarter

data class MatchTeamGoalsPerQuarterFragment (
    val conceded: Int,
    val scored: Int,
    val quarter: Quarter
) : Fragment.Data
