package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchTeamShortDataFragment(
  public val team: Team?,
  public val score: Int,
  public val penaltyScore: Int,
) : Fragment.Data
