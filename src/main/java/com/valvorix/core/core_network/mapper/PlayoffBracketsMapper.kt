/*
 * Converts playoff bracket fragments into rounds of duels. mapBrackets reads only the first
 * bracket's layers; each layer becomes a round and each node becomes a duel through mapCell, which
 * picks a series, single-match or team-only mapping by the node's value type. Games go through
 * mapBracketGame and teams through mapBracketTeam, with DateFormatter parsing the scheduled time.
 * Each duel gets a fresh random UUID, so the same data mapped twice yields different uniqueId
 * values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchDuelModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.BracketMatchFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner
import java.util.UUID

class PlayoffBracketsMapper(
    private val dateFormat: DateFormatter

) {

    fun mapBrackets(brackets: List<BracketFragment?>): List<PlayoffRoundStagesModel> {
        // Brackets after the first are ignored; an empty list, a null first bracket or null layers
        // give no rounds.
        return brackets.firstOrNull()?.layers.orEmpty().map { bracketRound ->
            PlayoffRoundStagesModel(
                roundId = bracketRound.round.id,
                roundName = bracketRound.round.name,
                startDate = bracketRound.round.startDate,
                endDate = bracketRound.round.endDate,
                duels = bracketRound.nodes.map { bracketRoundCell ->
                    mapCell(bracketRoundCell)
                }
            )
        }
    }

    private fun mapCell(bracketCell: BracketFragment.Node): PlayoffMatchDuelModel {
        // A series is tried first, then a single match, then a team-only final cell; the first one
        // present wins, and a node with none of these becomes an empty duel.
        val bracketMatch = (bracketCell.value?.onStatMatchSeriesLite?.let { bracketPair -> mapPairBracket(bracketPair) } ?: run {
            bracketCell.value?.onStatMatchLite?.let { bracketSingle ->
                mapSingleBracket(bracketSingle)
            }
        } ?: run {
            bracketCell.value?.onStatTeamLite?.let { bracketFinal ->
                mapFinalBracket(bracketFinal)
            }
        })

        return bracketMatch ?: emptyBracket()
    }

    /**
     * In a final cell the team sits in firstTeam. There is no second team and no games.
     */
    private fun mapFinalBracket(bracketFinal: BracketFragment.OnStatTeamLite): PlayoffMatchDuelModel {
        val team = bracketFinal.pairTeamFragment
        return PlayoffMatchDuelModel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = null,
            firstTeam = mapBracketTeam(team.id, team.tag?.id, team.name, team.logo?.webp),
            secondTeam = null,
            matches = emptyList()
        )
    }

    /**
     * winnerId holds the winner's statId. Every field is null, and matches is empty, when the game
     * could not be mapped.
     */
    private fun mapSingleBracket(bracketSingle: BracketFragment.OnStatMatchLite): PlayoffMatchDuelModel {
        val singleMatch = mapBracketGame(bracketSingle.bracketMatchFragment)

        return PlayoffMatchDuelModel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = singleMatch?.winnerId,
            firstTeam = singleMatch?.teamHome,
            secondTeam = singleMatch?.teamAway,
            matches = listOfNotNull(singleMatch)
        )
    }

    private fun mapPairBracket(bracketPair: BracketFragment.OnStatMatchSeriesLite): PlayoffMatchDuelModel {
        // Only the first two series items are read; getOrNull returns null for missing ones, and
        // any further items are ignored.
        val firstPairGame = mapBracketGame(bracketPair.items.getOrNull(0)?.bracketMatchFragment)
        val secondPairGame = mapBracketGame(bracketPair.items.getOrNull(1)?.bracketMatchFragment)

        // Teams come from the first game only, so if it cannot be mapped both teams are null while
        // a mappable second game is still listed in matches. The winner is the series' own winner
        // id, not derived from the games.
        return PlayoffMatchDuelModel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = bracketPair.winner?.id,
            firstTeam = firstPairGame?.teamHome,
            secondTeam = firstPairGame?.teamAway,
            matches = listOfNotNull(firstPairGame, secondPairGame)
        )
    }

    private fun mapBracketGame(rawBracketGame: BracketMatchFragment?): PlayoffMatchModel? {
        val home = rawBracketGame?.home?.pairTeamFragment
        val away = rawBracketGame?.away?.pairTeamFragment
        val homeTeam = home?.let { mapBracketTeam(it.id, it.tag?.id, it.name, it.logo?.webp) }
        val awayTeam = away?.let { mapBracketTeam(it.id, it.tag?.id, it.name, it.logo?.webp) }

        // A game is returned only when the fragment and both teams exist; one missing side drops
        // the whole game.
        if (rawBracketGame == null || homeTeam == null || awayTeam == null) return null

        // Scores are kept only for LIVE, CLOSED or ENDED matches and are null for any other
        // status; a shootout is flagged when either penalty score is non-null.
        return PlayoffMatchModel(
            matchId = rawBracketGame.id,
            winnerId = when (rawBracketGame.winnerType) {
                StatWinner.HOME -> homeTeam.statId
                StatWinner.AWAY -> awayTeam.statId
                else -> null
            },
            scheduledAtMs = dateFormat.parseToMillis(rawBracketGame.scheduledAt, "yyyy-MM-dd'T'HH:mm:ssX"),
            teamHome = homeTeam,
            teamAway = awayTeam,
            homeScore = if (rawBracketGame.matchStatus in listOf(MatchStatus.LIVE, MatchStatus.CLOSED, MatchStatus.ENDED)) rawBracketGame.homeScore else null,
            awayScore = if (rawBracketGame.matchStatus in listOf(MatchStatus.LIVE, MatchStatus.CLOSED, MatchStatus.ENDED)) rawBracketGame.awayScore else null,
            hadPenaltyShootout = rawBracketGame.homePenaltyScore != null || rawBracketGame.awayPenaltyScore != null,
            penaltyHomeScore = rawBracketGame.homePenaltyScore,
            penaltyAwayScore = rawBracketGame.awayPenaltyScore,
        )
    }

    /**
     * A missing tag or logo becomes an empty string rather than null.
     */
    private fun mapBracketTeam(statId: String, tagId: String?, name: String, logo: String?): PlayoffMatchTeam {
        return PlayoffMatchTeam(
            statId = statId,
            tagId = tagId.orEmpty(),
            name = name,
            icon = logo.orEmpty()
        )
    }

    /**
     * Used for nodes whose value matches no known type; it gets a fresh uniqueId like every other
     * duel.
     */
    private fun emptyBracket(): PlayoffMatchDuelModel {
        return PlayoffMatchDuelModel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = null,
            firstTeam = null,
            secondTeam = null,
            matches = emptyList()
        )
    }
}
