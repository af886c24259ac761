/*
 * Builds the penalty shoot-out of a match from its event list and both teams. The shoot-out kicks
 * are taken in event order. A local tally per side is updated as each kick is mapped to a
 * PenaltyResult, so each result carries its side's total up to and including that kick. Logos and
 * tag ids of both teams fall back to empty strings.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match_new.PenaltyResult
import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * The penalty shoot-out of a match, kick by kick, with the running score of the kicking side.
 * Null when the match had no shoot-out or its teams are unknown.
 */
class PenaltyShootoutMapper {

    fun mapPenaltyShootout(
        matchEvents: MatchEventsFragment?,
        matchTeamsLite: MatchTeams?,
    ): PenaltyShootoutData? {
        val home = matchTeamsLite?.home?.matchTeamLiteFragment ?: return null
        val away = matchTeamsLite.away?.matchTeamLiteFragment ?: return null
        // Null events, and events that are not shoot-out kicks, are skipped. The order of the
        // remaining kicks is kept.
        val kicks = matchEvents?.events.orEmpty().mapNotNull { it?.value?.onStatPenaltyShootout?.penaltyFragment }
        // A match whose teams are known but which has no kicks has no shoot-out.
        if (kicks.isEmpty()) return null
        // The tally is new on each call and starts at zero for both sides. Any team value other
        // than "away" (in any case) counts as home. For example, home scores, away misses, home
        // scores: the results show 1, 0, 2.
        val scores = mutableMapOf(TeamSide.HOME to 0, TeamSide.AWAY to 0)
        return PenaltyShootoutData(
            iconTeamHome = home.logo?.main.orEmpty(),
            iconTeamAway = away.logo?.main.orEmpty(),
            homeTeamTagId = home.tag?.id.orEmpty(),
            awayTeamTagId = away.tag?.id.orEmpty(),
            results = kicks.map { kick ->
                val side = if (kick.team.equals("away", ignoreCase = true)) TeamSide.AWAY else TeamSide.HOME
                // Only SCORED counts as a goal; every other status counts as a miss and leaves the
                // tally unchanged.
                val success = kick.status == StatPenaltyShootoutStatus.SCORED
                if (success) scores[side] = scores.getValue(side) + 1
                // The last name is shown if present, else the name, else an empty string.
                val player = kick.player?.statPlayerFragment
                PenaltyResult(
                    playerTagId = player?.tag?.id.orEmpty(),
                    playerName = player?.lastName ?: player?.name.orEmpty(),
                    success = success,
                    score = scores.getValue(side),
                )
            },
        )
    }
}
