package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One line of a match line-up seen as a teammate: whether he started, and the same player read as
 * recommendation card, key statistics and field positions.
 */
data class TeammatesDataFragment(
  val lineupStarting: Boolean,
  val playerInfo: PlayerInfo?,
  val keyStat: KeyStat?,
  val playerPosition: PlayerPosition?
) : Fragment.Data {
  data class PlayerInfo(
    val __typename: String,
    val tagPlayerRecommendationInfoFragment: TagPlayerRecommendationInfoFragment
  )

  data class KeyStat(
    val __typename: String,
    val playerKeyStatisticFragment: PlayerKeyStatisticFragment
  )

  data class PlayerPosition(
    val __typename: String,
    val playerPositionFragment: PlayerPositionFragment
  )
}
