package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchDuelModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.BracketMatchFragment
import com.valvorix.core.core_network.fragment.TeamFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner
import java.util.UUID

class PlayoffBracketsMapper(
    private val dateFormat: DateFormatter

) {

    /**
     * Only the first bracket is read. A null first element or null rounds give an empty list.
     * Cells keep their server order.
     */
    fun mapBrackets(brackets: List<BracketFragment?>): List<PlayoffRoundStagesModel> {
        return brackets.firstOrNull()?.rounds.orEmpty().map { bracketRound ->
            PlayoffRoundStagesModel(
                id = bracketRound.roundInfo.roundId,
                name = bracketRound.roundInfo.roundName,
                startDate = bracketRound.roundInfo.startDate,
                endDate = bracketRound.roundInfo.endDate,
                order = bracketRound.cells.map { bracketRoundCell ->
                    mapCell(bracketRoundCell)
                }
            )
        }
    }

    private fun mapCell(bracketCell: BracketFragment.PlayoffBracketCellEntry): PlayoffMatchDuelModel {
        // The first non-null shape wins, checked in this order: pair, then single, then final.
        val bracketMatch = (bracketCell.cell.pair?.let { bracketPair -> mapPairBracket(bracketPair) } ?: run {
            bracketCell.cell.single?.let { bracketSingle ->
                mapSingleBracket(bracketSingle)
            }
        } ?: run {
            bracketCell.cell.finalBracket?.let { bracketFinal ->
                mapFinalBracket(bracketFinal)
            }
        })

        // A cell with none of the three shapes still yields a duel, so each round keeps its cell
        // count.
        return bracketMatch ?: emptyBracket()
    }

    /**
     * In a final cell the team sits in homeWinnerId. There is no away team and no games.
     */
    private fun mapFinalBracket(bracketFinal: BracketFragment.PlayoffFinalBracketFragment): PlayoffMatchDuelModel {
        // The id is random on every call, so the same duel gets a different id each time it is
        // mapped.
        return PlayoffMatchDuelModel(
            id = UUID.randomUUID().toString(),
            annotation = null,
            homeWinnerId = mapBracketTeam(bracketFinal.team),
            awayWinnerId = null,
            games = emptyList()
        )
    }

    /**
     * annotation holds the winner's statId. Every field is null, and games is empty, when the game
     * could not be mapped.
     */
    private fun mapSingleBracket(bracketSingle: BracketFragment.PlayoffSingleBracketFragment): PlayoffMatchDuelModel {
        val singleMatch = mapBracketGame(bracketSingle.game)

        return PlayoffMatchDuelModel(
            id = UUID.randomUUID().toString(),
            annotation = singleMatch?.winnerId,
            homeWinnerId = singleMatch?.teamHome,
            awayWinnerId = singleMatch?.teamAway,
            games = listOfNotNull(singleMatch)
        )
    }

    private fun mapPairBracket(bracketPair: BracketFragment.PlayoffPairBracketFragment): PlayoffMatchDuelModel {
        // Only the first two games are read. Home and away teams come from the first game alone.
        val firstPairGame = mapBracketGame(bracketPair.games.getOrNull(0)?.game)
        val secondPairGame = mapBracketGame(bracketPair.games.getOrNull(1)?.game)

        return PlayoffMatchDuelModel(
            id = UUID.randomUUID().toString(),
            annotation = bracketPair.note?.text,
            homeWinnerId = firstPairGame?.teamHome,
            awayWinnerId = firstPairGame?.teamAway,
            games = listOfNotNull(firstPairGame, secondPairGame)
        )
    }

    private fun mapBracketGame(rawBracketGame: BracketMatchFragment?): PlayoffMatchModel? {
        // Teams are mapped before the null check because mapBracketTeam accepts null.
        val homeTeam = mapBracketTeam(rawBracketGame?.home?.pairTeamFragment)
        val awayTeam = mapBracketTeam(rawBracketGame?.away?.pairTeamFragment)

        // A game with either team missing is dropped as a whole.
        if (rawBracketGame == null || homeTeam == null || awayTeam == null) return null

        // Scores are kept only for LIVE, CLOSED or ENDED games. hasPenalty is true when either
        // penalty score is present. The `X` pattern letter expects an offset such as `Z` or `+02`.
        return PlayoffMatchModel(
            id = rawBracketGame.id,
            winnerId = when (rawBracketGame.winnerType) {
                // winnerId is the statId of the winning side. Any other winner type gives null.
                StatWinner.HOME -> rawBracketGame.home?.pairTeamFragment?.statId
                StatWinner.AWAY -> rawBracketGame.away?.pairTeamFragment?.statId
                else -> null
            },
            dateTime = dateFormat.parseDate(rawBracketGame.scheduledAt, "yyyy-MM-dd'T'HH:mm:ssX"),
            teamHome = homeTeam,
            teamAway = awayTeam,
            scoreHome = if (rawBracketGame.matchStatus in listOf(MatchStatus.LIVE, MatchStatus.CLOSED, MatchStatus.ENDED)) rawBracketGame.homeScore else null,
            scoreAway = if (rawBracketGame.matchStatus in listOf(MatchStatus.LIVE, MatchStatus.CLOSED, MatchStatus.ENDED)) rawBracketGame.awayScore else null,
            hasPenalty = rawBracketGame.homePenaltyScore != null || rawBracketGame.awayPenaltyScore != null,
            homePenaltyScore = rawBracketGame.homePenaltyScore,
            awayPenaltyScore = rawBracketGame.awayPenaltyScore,
        )
    }

    /**
     * A missing short name or photo becomes an empty string rather than null.
     */
    private fun mapBracketTeam(rawBracketTeam: TeamFragment?): PlayoffMatchTeam? {
        return rawBracketTeam?.let {
            PlayoffMatchTeam(
                teamId = it.statId,
                teamShortName = it.shortName?.shortName.orEmpty(),
                teamName = it.name,
                teamIcon = it.photo?.url.orEmpty()
            )
        }
    }

    private fun emptyBracket(): PlayoffMatchDuelModel {
        return PlayoffMatchDuelModel(
            id = UUID.randomUUID().toString(),
            annotation = null,
            homeWinnerId = null,
            awayWinnerId = null,
            games = emptyList()
        )
    }
}
