/*
 * Turns the server's match event list into the app's event models, in the server's order.
 * mapEvents tries mapEvent first for each entry. mapEvent checks the goal, card, substitution and
 * shoot-out variants, and the first one that is set decides the result. Only mapEvents handles
 * injury and match-end entries. mapMainEvents adds both teams' logos and tag ids to that list and
 * keeps only MatchEvent.Main models. mapMatchEvents passes non-null arguments straight to it.
 * Player names are passed on twice, once from the person tag and once from the stat record.
 */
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
import com.valvorix.core.core_network.fragment.PenaltyFragment
import com.valvorix.core.core_network.fragment.RedCardFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.fragment.SubstitutionFragment
import com.valvorix.core.core_network.fragment.YellowCardFragment
import com.valvorix.core.core_network.fragment.YellowRedCardFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * The events of a match in the server's order: goals, cards, substitutions, injuries, the
 * shoot-out penalties and the final whistle. Events without a player are left out.
 */
class MatchEventsMapper(
    private val commonMapper: CoreMappers
) {

    /**
     * A null events list gives an empty result. An entry with no value is dropped.
     */
    fun mapEvents(fragment: MatchEventsFragment?): List<MatchEvent> =
        fragment?.events.orEmpty().mapNotNull { event ->
            val value = event?.value ?: return@mapNotNull null
            // mapEvent returns null when none of its variants is set, or when the set one lacks
            // its player. Either way, control falls through to the injury and match-end checks
            // below.
            mapEvent(
                id = event.id,
                goal = value.onStatScoreChange?.scoreChangeFragment,
                yellow = value.onStatYellowCard?.yellowCardFragment,
                red = value.onStatRedCard?.redCardFragment,
                yellowRed = value.onStatYellowRedCard?.yellowRedCardFragment,
                change = value.onStatSubstitution?.substitutionFragment,
                penalty = value.onStatPenaltyShootout?.penaltyFragment,
            )?.let { return@mapNotNull it }
            // An injury without a player drops the whole entry at once. The match-end check is not
            // tried for it.
            value.onStatInjury?.let { injury ->
                val player = injury.player?.statPlayerFragment ?: return@mapNotNull null
                // A missing match time becomes minute 0. Stoppage minutes stay nullable here,
                // unlike goals, where they default to 0.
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
            // The end event needs no player. A missing time becomes an empty string.
            value.onStatMatchEnded?.let { ended ->
                return@mapNotNull MatchFinishedEvent(id = event.id, time = ended.time.orEmpty())
            }
            // Any variant that is neither handled above nor in mapEvent is left out.
            null
        }

    /**
     * One event from whichever of its kinds is set; null when none is or it names no player.
     */
    fun mapEvent(
        id: String,
        goal: ScoreChangeFragment?,
        yellow: YellowCardFragment?,
        red: RedCardFragment?,
        yellowRed: YellowRedCardFragment?,
        change: SubstitutionFragment?,
        penalty: PenaltyFragment?,
    ): MatchEvent? {
        // If the server set several variants on one event, only the first is mapped. The order is
        // goal, yellow, red, yellow-red, substitution, penalty. A set variant without its player
        // returns null at once instead of trying the next variant.
        goal?.let {
            val scorer = it.goalScorer?.statPlayerFragment ?: return null
            // The assist is optional. Without it, the tag-based name is mapLineUp(null) and the
            // stat-based name is an empty PersonNameDataModel.
            val assist = it.assist?.statPlayerFragment
            // Minute and stoppage both default to 0. methodScore is compared exactly, case
            // included: "own_goal" marks an own goal, "penalty" a penalty, and any other value,
            // null included, a plain goal.
            return MatchEventGoalModel(
                id = id,
                player = scorer.id,
                playerTagId = scorer.tag?.id.orEmpty(),
                image = scorer.avatar.main.orEmpty(),
                minute = it.matchTime ?: 0,
                stoppageMin = it.stoppageMin ?: 0,
                teamSide = toTeamSide(it.team),
                ownGoal = it.methodScore == OWN_GOAL,
                penalty = it.methodScore == PENALTY,
                assistNameFromTag = commonMapper.mapLineUp(assist?.tag?.tagPersonInfoFragment),
                assistNameFromStat = assist?.let(::statName) ?: PersonNameDataModel(),
                nameFromTag = commonMapper.mapLineUp(scorer.tag?.tagPersonInfoFragment),
                nameFromStat = statName(scorer),
                playerIcon = scorer.avatar.main.orEmpty(),
            )
        }
        // The three card kinds share mapCard and differ only in their PlayerCard value. A
        // yellow-red card is reported as RED_AFTER_YELLOW.
        yellow?.let { return mapCard(id, it.player?.statPlayerFragment, it.team, it.matchTime, it.stoppageMin, PlayerCard.YELLOW) }
        red?.let { return mapCard(id, it.player?.statPlayerFragment, it.team, it.matchTime, it.stoppageMin, PlayerCard.RED) }
        yellowRed?.let { return mapCard(id, it.player?.statPlayerFragment, it.team, it.matchTime, it.stoppageMin, PlayerCard.RED_AFTER_YELLOW) }
        // The outgoing and incoming players are both required. The event's image is the incoming
        // player's avatar.
        change?.let {
            val left = it.playerOut?.statPlayerFragment ?: return null
            val joined = it.playerIn?.statPlayerFragment ?: return null
            return MatchEventChangeModel(
                id = id,
                image = joined.avatar.main.orEmpty(),
                minute = it.matchTime ?: 0,
                stoppageMin = it.stoppageMin,
                teamSide = toTeamSide(it.team),
                playerLeft = toChangePlayer(left),
                playerJoined = toChangePlayer(joined),
            )
        }
        // Only the SCORED status counts as a goal. Any other status, or a null one, is recorded as
        // a miss.
        penalty?.let {
            val player = it.player?.statPlayerFragment ?: return null
            return PenaltyAfterEndGameEvent(
                id = id,
                player = player.id,
                playerTagId = player.tag?.id.orEmpty(),
                image = player.avatar.main.orEmpty(),
                teamSide = toTeamSide(it.team),
                goal = it.status == StatPenaltyShootoutStatus.SCORED,
                minute = it.matchTime ?: 0,
                stoppageMin = it.stoppageMin,
                nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
                nameFromStat = statName(player),
                playerIcon = player.avatar.main.orEmpty(),
            )
        }
        return null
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
        // Both teams are required. Events and status may be missing. That gives an empty event
        // list and matchInProgress false.
        val home = matchTeamsLite?.home?.matchTeamLiteFragment ?: return null
        val away = matchTeamsLite.away?.matchTeamLiteFragment ?: return null
        // Only LIVE counts as in progress, and a null hadPenalties is treated as false. Which
        // events survive the filter depends on which models implement MatchEvent.Main.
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
        // The minute defaults to 0 when missing, but stoppage stays null.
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

    /**
     * Used for both sides of a substitution, so each side carries its own tag id, names and
     * avatar.
     */
    private fun toChangePlayer(player: StatPlayerFragment) = PlayerChangeEvent(
        id = player.id,
        tagId = player.tag?.id.orEmpty(),
        nameFromStat = statName(player),
        nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
        playerIcon = player.avatar.main.orEmpty(),
    )

    /**
     * Maps firstName, lastName and name to firstName, secondName and fullName, in that order.
     */
    private fun statName(player: StatPlayerFragment) =
        PersonNameDataModel(firstName = player.firstName, secondName = player.lastName, fullName = player.name)

    /**
     * Only "away", ignoring case, gives AWAY. Null, an empty string or any other value falls back
     * to HOME, for example "Away " with a trailing space.
     */
    private fun toTeamSide(team: String?): TeamSide =
        if (team.equals(AWAY, ignoreCase = true)) TeamSide.AWAY else TeamSide.HOME

    /**
     * AWAY is compared ignoring case. OWN_GOAL and PENALTY must match methodScore exactly.
     */
    private companion object {
        const val AWAY = "away"
        const val OWN_GOAL = "own_goal"
        const val PENALTY = "penalty"
    }
}
