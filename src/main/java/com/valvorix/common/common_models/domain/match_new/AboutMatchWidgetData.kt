/*
 * Groups a match's start time, state, stadium, referees and each side's next match. Only
 * matchState and referees are non-null.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

data class AboutMatchWidgetData(
    val startTime: Long?,
    val matchState: MatchState,
    val matchStadium: MatchStadiumShortModel?,
    val referees: List<RefereeMatchModel>,
    val homeTeamNextMatch: MatchTeamNextMatchModel?,
    val awayTeamNextMatch: MatchTeamNextMatchModel?,
) {
    override fun toString(): String {
        return "AboutMatchWidgetData(" +
                "startTime=$startTime, " +
                "matchState=$matchState, " +
                "matchStadium=$matchStadium, " +
                "referees=$referees, " +
                "homeTeamNextMatch=$homeTeamNextMatch, " +
                "awayTeamNextMatch=$awayTeamNextMatch)"
    }
}
