/*
 * Holds one match's teaser data as an Apollo Fragment.Data. The nested Away and Home types each
 * wrap a __typename and a MatchTeamLiteDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * id, scheduledAtStamp, isUserSubscribed, matchStatus and dateOnly are non-null. Every other
 * field, including both teams and all scores, may be null.
 */
data class MatchLiteTeaserDataFragment(
    val id: String,
    val scheduledAtStamp: Int,
    val away: Away?,
    val home: Home?,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val isUserSubscribed: Boolean,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val dateOnly: Boolean,
    val homeScore: Int?,
    val awayScore: Int?,
    val homePenaltyScore: Int?,
    val awayPenaltyScore: Int?,
) : Fragment.Data {
    data class Away(
        val __typename: String,
        val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
    )

    data class Home(
        val __typename: String,
        val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
    )
}
