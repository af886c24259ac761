/*
 * Turns network match details into widget models. For each match it copies the team names, score,
 * state and stadium fields, and it builds derived lists: penalty shoot-out scores, goals with a
 * running score, each side's lineup with substitutes attached, and card events. Substitution
 * events are split by team side, so each lineup only looks up its own replacements. Every player
 * name goes through formatPlayerName, which prefers stat names over tag names. The mapper holds no
 * state, so its output depends only on its input.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeam
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.PenaltyAfterEndGameEvent
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

class MatchWidgetMapper : MatchWidgetCreator {
    override fun mapMatches(matches: List<MatchDetails>): List<MatchWidgetModel> =
        matches.map { match ->
            val eventSubstitutions = match.matchEvents.filterIsInstance<MatchEventChangeModel>()

            val id = match.matchId
            val homeName = match.homeTeam.name
            val awayName = match.awayTeam.name
            val timestamp = match.timestamp
            val homeScore = match.homeTeam.score
            val awayScore = match.awayTeam.score
            // The statistic button shows only for live or ended matches.
            val showWidgetStatistic = match.matchState == MatchState.MATCH_LIVE || match.matchState == MatchState.MATCH_ENDED
            // When matchResult is null, all four stadium fields become empty strings. The city is
            // passed on as stadiumTagObjectId.
            val locationId = match.matchResult?.id ?: ""
            val locationName = match.matchResult?.name ?: ""
            val locationLogo = match.matchResult?.logo ?: ""
            val locationCity = match.matchResult?.city ?: ""
            val penaltyScores = buildScoreProgression(match.penalties.filterIsInstance<PenaltyAfterEndGameEvent>())
            val goals = mapMatchEvents(match.matchEvents.filterIsInstance<MatchEventGoalModel>())
            // Only the MatchTeam entries of each lineup become players, and any other entries are
            // skipped.
            val homeTeamLineUp = mapLineUps(match.homeTeamLineup.filterIsInstance<MatchTeam>(), eventSubstitutions.filter { it.teamSide == TeamSide.HOME })
            val awayTeamLineUp = mapLineUps(match.awayTeamLineup.filterIsInstance<MatchTeam>(), eventSubstitutions.filter { it.teamSide == TeamSide.AWAY })
            val cardEvents = mapSquadPlayers(match.matchEvents.filterIsInstance<MatchEventCardModel>())

            MatchWidgetModel(
                matchId = id,
                homeTeamName = homeName,
                awayTeamName = awayName,
                startTime = timestamp,
                homeScore = homeScore,
                awayScore = awayScore,
                penalties = penaltyScores,
                goals = goals,
                homePlayers = homeTeamLineUp,
                awayPlayers = awayTeamLineUp,
                cards = cardEvents,
                needShowStatistics = showWidgetStatistic,
                needShowTextBroadcast = false,
                stadiumId = locationId,
                stadiumName = locationName,
                stadiumLogo = locationLogo,
                stadiumTagObjectId = locationCity,
                matchState = match.matchState,
            )
        }

    /**
     * Each scored kick adds one to its side's tally, then both tallies are recorded. For example,
     * a scored home kick and then a scored away kick give "1:0" and "1:1". An empty input gives an
     * empty list.
     */
    private fun buildScoreProgression(penalties: List<PenaltyAfterEndGameEvent>): List<String> {
        if (penalties.isEmpty()) return emptyList()

        var homeTeamGoalsAccumulator = 0
        var awayTeamGoalsAccumulator = 0
        return buildList {
            penalties.forEach {
                if (it.goal && it.teamSide == TeamSide.HOME) {
                    homeTeamGoalsAccumulator++
                }
                if (it.goal && it.teamSide == TeamSide.AWAY) {
                    awayTeamGoalsAccumulator++
                }
                // A string is added for every kick, missed ones included, so the result has one
                // entry per penalty event, e.g. a missed home kick first gives "0:0".
                add("$homeTeamGoalsAccumulator:$awayTeamGoalsAccumulator")
            }
        }
    }

    /**
     * Builds one entry per goal event in input order, each holding the running score after that
     * goal. The first number counts events whose teamSide is HOME (kept in awayGoals), and the
     * second counts all other events. So a HOME goal and then an AWAY goal give "1:0" and then
     * "1:1". The ownGoal flag is copied over but does not change which number grows.
     */
    private fun mapMatchEvents(list: List<MatchEventGoalModel>): List<MatchWidgetPlayerModel> {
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
                tagObjectId = it.playerName,
                logo = "logo",
                name = formatPlayerName(nameFromStat = it.nameFromStat, nameFromTag = it.nameFromTag),
                otherPlayer = null,
                score = team,
                minute = it.minute.toString(),
                hasOwnGoal = it.ownGoal,
            )
        }
    }

    /**
     * Pairs each card event's player, with an empty score and no own goal, with the card from that
     * event, keeping input order.
     */
    private fun mapSquadPlayers(list: List<MatchEventCardModel>): List<Pair<MatchWidgetPlayerModel, PlayerCard>> =
        list.map {
            Pair(
                MatchWidgetPlayerModel(
                    id = it.playerTagId,
                    tagObjectId = it.playerName,
                    logo = "logo",
                    name = formatPlayerName(nameFromStat = it.nameFromStat, nameFromTag = it.nameFromTag),
                    otherPlayer = null,
                    score = "",
                    minute = it.minute.toString(),
                    hasOwnGoal = false,
                ),
                it.card,
            )
        }

    /**
     * Makes one entry per lineup player. otherPlayer is the substitute who came on for them,
     * looked up by playerId among the substitutions passed in for that side, or null if there is
     * none.
     */
    private fun mapLineUps(
        list: List<MatchTeam>,
        substitutions: List<MatchEventChangeModel>,
    ) = list.map {
        MatchWidgetPlayerModel(
            id = it.playerId,
            tagObjectId = it.id,
            logo = it.logo,
            name = formatPlayerName(nameFromStat = it.firstName, nameFromTag = it.secondName),
            otherPlayer = findEventPlayer(substitutions, it.playerId),
            score = "",
            minute = "",
            hasOwnGoal = false,
        )
    }

    /**
     * Uses the stat first and second names if either one is set. Otherwise it uses the tag first
     * and second names if either is set. Otherwise it uses the stat full name, and if that is
     * empty, the tag full name. A pair with only one part set keeps the joining space, e.g. an
     * empty first name and "Smith" give " Smith". If all six fields are empty, the result is the
     * empty tag full name.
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
        // Only the first substitution in which this player left is used. The minute of that
        // substitution becomes the substitute's minute.
        val event = events.firstOrNull { it.playerLeft.id == playerId } ?: return null
        val playerJoined = event.playerJoined
        return MatchWidgetPlayerModel(
            id = playerJoined.id,
            tagObjectId = playerJoined.tagId,
            logo = "logo",
            name = formatPlayerName(nameFromStat = playerJoined.nameFromStat, nameFromTag = playerJoined.nameFromTag),
            otherPlayer = null,
            score = "",
            minute = event.minute.toString(),
            hasOwnGoal = false,
        )
    }
}
