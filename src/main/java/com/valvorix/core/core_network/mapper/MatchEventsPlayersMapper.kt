/*
 * Builds match widget details for content items, giving one MatchDetails for each match that has
 * both team fragments. Raw events go through MatchEventsMapper.mapEvent, so injury and match-end
 * events never appear here. That one event list is then split several ways. LineUpMapper gets a
 * list for each team. The main events exclude shoot-out penalties, and the penalties form their
 * own list. The side extension decides which team each event belongs to.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchDetails as MatchVenue
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.PenaltyAfterEndGameEvent
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.fragment.MatchWidgetTeamDetailFragment
import com.valvorix.core.core_network.models.MatchDetails

/**
 * The match widgets inside a news item or post: teams and score, starting line-ups with each
 * player's events, the events, the shoot-out and the stadium.
 */
class MatchEventsPlayersMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val lineUpMapper: LineUpMapper,
    private val eventsMapper: MatchEventsMapper,
) {

    fun mapMatchWidgets(matches: List<MatchContentDataFragment>): List<MatchDetails> =
        matches.mapNotNull { match ->
            val home = match.home?.matchWidgetTeamDetailFragment ?: return@mapNotNull null
            val away = match.away?.matchWidgetTeamDetailFragment ?: return@mapNotNull null
            // Events with a null value, or that mapEvent cannot map, are dropped here, before any
            // split.
            val events = match.events.orEmpty().mapNotNull { event ->
                val value = event?.value ?: return@mapNotNull null
                eventsMapper.mapEvent(
                    id = event.id,
                    goal = value.onStatScoreChange?.scoreChangeFragment,
                    yellow = value.onStatYellowCard?.yellowCardFragment,
                    red = value.onStatRedCard?.redCardFragment,
                    yellowRed = value.onStatYellowRedCard?.yellowRedCardFragment,
                    change = value.onStatSubstitution?.substitutionFragment,
                    penalty = value.onStatPenaltyShootout?.penaltyFragment,
                )
            }
            // scheduledAtStamp is in seconds and is turned into milliseconds, so 1700000000
            // becomes 1700000000000. Each lineup filter only removes the other team's events, so
            // an event with no side would reach both lineups. The venue prefers its tag's id,
            // title and logo over its own fields, and city is always empty. isOvertime takes
            // hadPenalties.
            MatchDetails(
                matchId = match.id,
                matchState = matchHelperMapper.toMatchState(match.matchStatus),
                timestamp = match.scheduledAtStamp * 1000L,
                homeTeamLineup = lineUpMapper.mapLineUps(home, events.filter { it.side() != TeamSide.AWAY }),
                awayTeamLineup = lineUpMapper.mapLineUps(away, events.filter { it.side() != TeamSide.HOME }),
                matchEvents = events.filter { it !is PenaltyAfterEndGameEvent },
                penalties = events.filterIsInstance<PenaltyAfterEndGameEvent>(),
                matchResult = match.venue?.let { venue ->
                    MatchVenue(
                        id = venue.tag?.id ?: venue.id.orEmpty(),
                        name = venue.tag?.title?.defaultValue ?: venue.name.orEmpty(),
                        logo = venue.tag?.logo?.webp?.toString().orEmpty(),
                        city = "",
                    )
                },
                homeTeam = toTeam(home),
                awayTeam = toTeam(away),
                isOvertime = match.hadPenalties,
            )
        }

    /**
     * Missing team parts become empty strings. Score and penaltyScore are passed through
     * unchanged.
     */
    private fun toTeam(side: MatchWidgetTeamDetailFragment): MatchTeamModel {
        val team = side.matchTeamFragment
        return MatchTeamModel(
            id = team.team?.id.orEmpty(),
            name = team.team?.name.orEmpty(),
            logo = team.team?.logo?.main.orEmpty(),
            score = team.score,
            penaltyScore = team.penaltyScore,
        )
    }

    /**
     * Covers the four kinds mapEvent can return. Any other model has no side and would pass both
     * lineup filters.
     */
    private fun MatchEvent.side(): TeamSide? = when (this) {
        is MatchEventChangeModel -> teamSide
        is MatchEventGoalModel -> teamSide
        is MatchEventCardModel -> teamSide
        is PenaltyAfterEndGameEvent -> teamSide
        else -> null
    }
}
