package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchDetails
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeam
import com.valvorix.common.common_models.domain.match.PenaltyMatchModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

class MatchWidgetMapper : MatchWidgetCreator {
    override fun mapMatches(matches: List<MatchDetails>): List<MatchWidgetModel> =
        matches.map { match ->
            val eventSubstitutions = match.matchEvents.filterIsInstance<MatchEventChangeModel>()

            val id = match.matchId
            val homeName = match.homeTeam.team.name
            val awayName = match.awayTeam.team.name
            val timestamp = match.timestamp
            val homeScore = match.homeTeam.score
            val awayScore = match.awayTeam.score
            // The statistic button shows only for live or ended matches that also have isOvertime
            // set.
            val showWidgetStatistic = (match.matchState == MatchState.MATCH_LIVE || match.matchState == MatchState.MATCH_ENDED) && match.isOvertime
            // With no matchResult, all four location fields are empty strings, never null.
            val locationId = match.matchResult?.id ?: ""
            val locationName = match.matchResult?.name ?: ""
            val locationLogo = match.matchResult?.logo ?: ""
            val locationCity = match.matchResult?.city ?: ""
            // Holds one running score string per penalty entry, in input order.
            val penaltyScores = buildScoreProgression(match.penalties)
            val goals = mapMatchEvents(match.matchEvents.filterIsInstance<MatchEventGoalModel>())
            // Substitutions are split by side, so a leaving player is matched only against his own
            // team's changes.
            val homeTeamLineUp = mapLineUps(match.homeTeamLineup, eventSubstitutions.filter { it.teamSide == TeamSide.HOME })
            val awayTeamLineUp = mapLineUps(match.awayTeamLineup, eventSubstitutions.filter { it.teamSide == TeamSide.AWAY })
            val cardEvents = mapSquadPlayers(match.matchEvents.filterIsInstance<MatchEventCardModel>())

            MatchWidgetModel(
                matchId = id,
                homeTeamName = homeName,
                awayTeamName = awayName,
                timestamp = timestamp,
                homeScore = homeScore,
                awayScore = awayScore,
                penaltyScores = penaltyScores,
                goals = goals,
                homeSquad = homeTeamLineUp,
                awaySquad = awayTeamLineUp,
                cardEvents = cardEvents,
                showStatisticButton = showWidgetStatistic,
                showMatchStatistic = false,
                locationId = locationId,
                locationName = locationName,
                locationLogo = locationLogo,
                locationCity = locationCity,
                matchState = match.matchState,
            )
        }

    /**
     * Each entry adds one to a side's tally when that side's model isBlank, then records both
     * tallies. For example, entries (home blank, away not) and then (both blank) give "1:0" and
     * "2:1". An empty input gives an empty list.
     */
    private fun buildScoreProgression(penalties: List<PenaltyMatchModel>): List<String> {
        if (penalties.isEmpty()) return emptyList()

        var homeTeamGoalsAccumulator = 0
        var awayTeamGoalsAccumulator = 0
        return buildList {
            penalties.forEach {
                val homeTeamReducedGoals = it.homeModel.isBlank
                val awayTeamReducedGoals = it.awayModel.isBlank
                if (homeTeamReducedGoals) {
                    homeTeamGoalsAccumulator++
                }
                if (awayTeamReducedGoals) {
                    awayTeamGoalsAccumulator++
                }
                add(value = "$homeTeamGoalsAccumulator:$awayTeamGoalsAccumulator")
            }
        }
    }

    private fun mapMatchEvents(list: List<MatchEventGoalModel>): List<MatchWidgetPlayerModel> {
        // With no goals, an empty list is returned before the counters start.
        if (list.isEmpty()) return emptyList()
        var homeGoals = 0
        var awayGoals = 0
        return list.map {
            val team = if (it.teamSide == TeamSide.HOME) {
                awayGoals++
                "$awayGoals:$homeGoals"
            } else {
                homeGoals++
                "$awayGoals:$homeGoals"
            }

            MatchWidgetPlayerModel(
                id = it.playerTagId,
                tagId = it.playerName,
                logo = "logo",
                name = formatPlayerName(nameFromStat = it.nameFromStat, nameFromTag = it.nameFromTag),
                substitutedPlayerName = null,
                teamGoals = team,
                minute = it.minute.toString(),
                isOwnGoal = it.isOwnGoal,
            )
        }
    }

    /**
     * Each card event is paired with its card value. The goal and own-goal fields are fixed
     * defaults.
     */
    private fun mapSquadPlayers(list: List<MatchEventCardModel>): List<Pair<MatchWidgetPlayerModel, String>> =
        list.map {
            Pair(
                MatchWidgetPlayerModel(
                    id = it.playerTagId,
                    tagId = it.playerName,
                    logo = "logo",
                    name = formatPlayerName(nameFromStat = it.nameFromStat, nameFromTag = it.nameFromTag),
                    substitutedPlayerName = null,
                    teamGoals = "",
                    minute = it.minute.toString(),
                    isOwnGoal = false,
                ),
                it.card,
            )
        }

    /**
     * Lineup order is kept, one model per player, with the incoming substitute attached when one
     * exists.
     */
    private fun mapLineUps(
        list: List<MatchTeam>,
        substitutions: List<MatchEventChangeModel>,
    ) = list.map {
        MatchWidgetPlayerModel(
            id = it.playerId,
            tagId = it.id,
            logo = it.logo,
            name = formatPlayerName(nameFromStat = it.firstName, nameFromTag = it.secondName),
            substitutedPlayerName = findEventPlayer(substitutions, it.id),
            teamGoals = "",
            minute = "",
            isOwnGoal = false,
        )
    }

    /**
     * Precedence follows the stat first and second names if either is non-empty. Otherwise it uses
     * the tag first and second names, then the stat full name, then the tag full name. Only one
     * part present keeps the space: an empty first name and "B" give " B".
     */
    private fun formatPlayerName(nameFromStat: PersonNameDataModel, nameFromTag: PersonNameDataModel): String {
        val firstName = nameFromStat.firstName
        val secondName = nameFromStat.secondName
        val fullName = nameFromStat.fullName

        val firstNameTag = nameFromTag.firstName
        val secondNameTag = nameFromTag.secondName
        val fullNameTag = nameFromTag.fullName
        return if (firstName.isEmpty() && secondName.isEmpty()) {
            if (firstNameTag.isEmpty() && secondNameTag.isEmpty()) {
                if (fullName.isNotEmpty()) fullName else fullNameTag
            } else {
                "$firstNameTag $secondNameTag"
            }
        } else {
            "$firstName $secondName"
        }
    }

    // Builds the player who came on in place of the player with the given id, if any
    private fun findEventPlayer(events: List<MatchEventChangeModel>, playerId: String): MatchWidgetPlayerModel? {
        // Only the first substitution whose leaving player matches is used. A player with no
        // substitution gets null.
        val event = events.firstOrNull { it.playerLeft.id == playerId } ?: return null
        val playerJoined = event.playerJoined
        return MatchWidgetPlayerModel(
            id = playerJoined.id,
            tagId = playerJoined.tagId,
            logo = "logo",
            name = formatPlayerName(nameFromStat = playerJoined.firstName, nameFromTag = playerJoined.secondName),
            substitutedPlayerName = null,
            teamGoals = "",
            minute = event.minute.toString(),
            isOwnGoal = false,
        )
    }
}
