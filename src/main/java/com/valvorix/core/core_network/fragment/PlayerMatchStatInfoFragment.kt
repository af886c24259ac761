package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * A match as seen from one player's statistics: the two teams, the match state and the player's
 * stat blocks (statListBlocks is requested for that player).
 */
data class PlayerMatchStatInfoFragment(
  val id: String,
  val currentMinute: String,
  val scheduledAtStamp: Int,
  val hadPenalties: Boolean,
  val away: Away?,
  val home: Home?,
  val matchStatus: MatchStatus,
  val periodId: StatPeriodId?,
  val dateOnly: Boolean,
  val statListBlocks: List<Summary>?,
  val coverageLevel: Int
) : Fragment.Data {
  data class Away(
    val __typename: String,
    val matchTeamShortDataFragment: MatchTeamShortDataFragment
  )

  data class Home(
    val __typename: String,
    val matchTeamShortDataFragment: MatchTeamShortDataFragment
  )

  data class Summary(
    val logo: Main?,
    val stat: List<NameValue>
  )

  data class Main(
    val main: String
  )

  data class NameValue(
    val name: String,
    val value: String
  )
}
