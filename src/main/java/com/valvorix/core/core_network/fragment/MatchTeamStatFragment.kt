/*
 * Holds a team's match statistics as 26 nullable integers, so any single figure may be null
 * independently of the others; as a data class, its equality compares all 26.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implements Fragment.Data, so it can serve as the data of an Apollo fragment.
 */
data class MatchTeamStatFragment(
    val ballPossession: Int?,
    val shotsOnTarget: Int?,
    val shotsOffTarget: Int?,
    val totalScoringAtt: Int?,
    val shotsBlocked: Int?,
    val shotsSaved: Int?,
    val fouls: Int?,
    val offsides: Int?,
    val ownGoals: Int?,
    val penaltyScored: Int?,
    val penaltiesMissed: Int?,
    val throwIns: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val redCards: Int?,
    val substitutions: Int?,
    val passAccuracy: Int?,
    val totalPass: Int?,
    val cornerKicks: Int?,
    val freeKicks: Int?,
    val goalKicks: Int?,
    val totalAttAssist: Int?,
    val attFastbreak: Int?,
    val totalCross: Int?,
    val bigChanceCreated: Int?,
    val bigChanceScored: Int?,
) : Fragment.Data
