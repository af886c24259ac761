package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjureModel
import com.valvorix.common.common_models.domain.match.match_events.MatchFinishedEvent
import com.valvorix.common.common_models.domain.match.match_events.PenaltyAfterEndGameEvent
import com.valvorix.common.common_models.domain.match.match_events.PlayerChangeEvent
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * The events of a match in the server's order: goals, cards, substitutions, injuries, the
 * shoot-out penalties and the final whistle. Events without a player are left out.
 */
class MatchEventsMapper(
    private val commonMapper: CoreMappers
) {

    fun mapEvents(fragment: MatchEventsFragment?): List<MatchEvent> =
        fragment?.events.orEmpty().mapNotNull { event ->
            val value = event?.value ?: return@mapNotNull null
            value.onStatScoreChange?.scoreChangeFragment?.let { goal ->
                val scorer = goal.goalScorer?.statPlayerFragment ?: return@mapNotNull null
                val assist = goal.assist?.statPlayerFragment
                return@mapNotNull MatchEventGoalModel(
                    id = event.id,
                    player = scorer.id,
                    playerTagId = scorer.tag?.id.orEmpty(),
                    image = scorer.avatar.main.orEmpty(),
                    minute = goal.matchTime ?: 0,
                    stoppageMin = goal.stoppageMin ?: 0,
                    teamSide = toTeamSide(goal.team),
                    ownGoal = goal.methodScore == OWN_GOAL,
                    penalty = goal.methodScore == PENALTY,
                    assistNameFromTag = commonMapper.mapLineUp(assist?.tag?.tagPersonInfoFragment),
                    assistNameFromStat = assist?.let(::statName) ?: PersonNameDataModel(),
                    nameFromTag = commonMapper.mapLineUp(scorer.tag?.tagPersonInfoFragment),
                    nameFromStat = statName(scorer),
                    playerIcon = scorer.avatar.main.orEmpty(),
                )
            }
            value.onStatYellowCard?.yellowCardFragment?.let { card ->
                return@mapNotNull mapCard(event.id, card.player?.statPlayerFragment, card.team, card.matchTime, card.stoppageMin, PlayerCard.YELLOW)
            }
            value.onStatRedCard?.redCardFragment?.let { card ->
                return@mapNotNull mapCard(event.id, card.player?.statPlayerFragment, card.team, card.matchTime, card.stoppageMin, PlayerCard.RED)
            }
            value.onStatYellowRedCard?.yellowRedCardFragment?.let { card ->
                return@mapNotNull mapCard(event.id, card.player?.statPlayerFragment, card.team, card.matchTime, card.stoppageMin, PlayerCard.RED_AFTER_YELLOW)
            }
            value.onStatSubstitution?.substitutionFragment?.let { change ->
                val left = change.playerOut?.statPlayerFragment ?: return@mapNotNull null
                val joined = change.playerIn?.statPlayerFragment ?: return@mapNotNull null
                return@mapNotNull MatchEventChangeModel(
                    id = event.id,
                    image = joined.avatar.main.orEmpty(),
                    minute = change.matchTime ?: 0,
                    stoppageMin = change.stoppageMin,
                    teamSide = toTeamSide(change.team),
                    playerLeft = toChangePlayer(left),
                    playerJoined = toChangePlayer(joined),
                )
            }
            value.onStatPenaltyShootout?.penaltyFragment?.let { penalty ->
                val player = penalty.player?.statPlayerFragment ?: return@mapNotNull null
                return@mapNotNull PenaltyAfterEndGameEvent(
                    id = event.id,
                    player = player.id,
                    playerTagId = player.tag?.id.orEmpty(),
                    image = player.avatar.main.orEmpty(),
                    teamSide = toTeamSide(penalty.team),
                    goal = penalty.status == StatPenaltyShootoutStatus.SCORED,
                    minute = penalty.matchTime ?: 0,
                    stoppageMin = penalty.stoppageMin,
                    nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
                    nameFromStat = statName(player),
                    playerIcon = player.avatar.main.orEmpty(),
                )
            }
            value.onStatInjury?.let { injury ->
                val player = injury.player?.statPlayerFragment ?: return@mapNotNull null
                return@mapNotNull MatchEventInjureModel(
                    id = event.id,
                    player = player.id,
                    image = player.avatar.main.orEmpty(),
                    minute = injury.matchTime ?: 0,
                    stoppageMin = injury.stoppageMin,
                    teamSide = toTeamSide(injury.team),
                    nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
                    nameFromStat = statName(player),
                    playerIcon = player.avatar.main.orEmpty(),
                )
            }
            value.onStatMatchEnded?.let { ended ->
                return@mapNotNull MatchFinishedEvent(id = event.id, time = ended.time.orEmpty())
            }
            null
        }

    /**
     * The match's main events with both teams. Null without the teams.
     */
    fun mapMainEvents(
        teamEvents: MatchEventsFragment?,
        matchTeamsLite: MatchTeams?,
        matchStatus: MatchStatus?,
        hadPenalties: Boolean?,
    ): MatchMainEventsData? {
        val home = matchTeamsLite?.home?.matchTeamLiteFragment ?: return null
        val away = matchTeamsLite.away?.matchTeamLiteFragment ?: return null
        return MatchMainEventsData(
            iconTeamHome = home.logo?.main.orEmpty(),
            iconTeamAway = away.logo?.main.orEmpty(),
            homeTeamTagId = home.tag?.id.orEmpty(),
            awayTeamTagId = away.tag?.id.orEmpty(),
            matchInProgress = matchStatus == MatchStatus.LIVE,
            hasPenaltyShootout = hadPenalties == true,
            events = mapEvents(teamEvents).filterIsInstance<MatchEvent.Main>(),
        )
    }

    /**
     * The broadcast tab's events, for a match whose state is known.
     */
    fun mapMatchEvents(
        eventsData: MatchEventsFragment,
        teamsData: MatchTeams,
        status: MatchStatus,
        hadPenalties: Boolean,
    ): MatchMainEventsData? = mapMainEvents(eventsData, teamsData, status, hadPenalties)

    private fun mapCard(
        id: String,
        player: StatPlayerFragment?,
        team: String?,
        matchTime: Int?,
        stoppageMin: Int?,
        card: PlayerCard,
    ): MatchEventCardModel? {
        player ?: return null
        return MatchEventCardModel(
            id = id,
            player = player.id,
            playerTagId = player.tag?.id.orEmpty(),
            image = player.avatar.main.orEmpty(),
            minute = matchTime ?: 0,
            stoppageMin = stoppageMin,
            card = card,
            teamSide = toTeamSide(team),
            playerIcon = player.avatar.main.orEmpty(),
            nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
            nameFromStat = statName(player),
        )
    }

    private fun toChangePlayer(player: StatPlayerFragment) = PlayerChangeEvent(
        id = player.id,
        tagId = player.tag?.id.orEmpty(),
        nameFromStat = statName(player),
        nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
        playerIcon = player.avatar.main.orEmpty(),
    )

    private fun statName(player: StatPlayerFragment) =
        PersonNameDataModel(firstName = player.firstName, secondName = player.lastName, fullName = player.name)

    private fun toTeamSide(team: String?): TeamSide =
        if (team.equals(AWAY, ignoreCase = true)) TeamSide.AWAY else TeamSide.HOME

    private companion object {
        const val AWAY = "away"
        const val OWN_GOAL = "own_goal"
        const val PENALTY = "penalty"
    }
}
