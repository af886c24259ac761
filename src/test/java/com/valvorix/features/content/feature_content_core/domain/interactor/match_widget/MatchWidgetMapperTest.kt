/*
 * Builds one ended match in overtime with three goals and three shoot-out kicks, maps it with
 * MatchWidgetMapper.mapMatches and checks the single widget: the running score after each goal and
 * after each kick, always written home first, the scorer names and the statistics flag. The
 * helpers goal and kick fill only the fields the assertions read with telling values; every other
 * field is empty, zero or the shared empty name.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.PenaltyAfterEndGameEvent
import com.valvorix.core.core_network.models.MatchDetails
import org.junit.Assert.assertEquals
import org.junit.Test

/** The match widget under a news item or post: running scores of goals and of the shoot-out. */
class MatchWidgetMapperTest {

    /**
     * One empty name shared by every name field that the assertions never read.
     */
    private val noName = PersonNameDataModel()

    /**
     * The last argument is used both as the player string and as the stat second name, so the
     * shown name is "A. " plus it: "Vini" gives "A. Vini".
     */
    private fun goal(side: TeamSide, minute: Int, second: String) = MatchEventGoalModel(
        player = second, playerTagId = "t-$second", image = "", minute = minute, stoppageMin = 0, teamSide = side,
        ownGoal = false, penalty = false, assistNameFromTag = noName, assistNameFromStat = noName,
        nameFromTag = noName, nameFromStat = PersonNameDataModel(firstName = "A.", secondName = second), playerIcon = "",
    )

    /**
     * A kick varies only by side and by whether it went in; the id "k" and minute 120 are the same
     * for all three.
     */
    private fun kick(side: TeamSide, scored: Boolean) = PenaltyAfterEndGameEvent(
        id = "k", player = "", playerTagId = "", image = "", teamSide = side, goal = scored, minute = 120,
        stoppageMin = null, nameFromTag = noName, nameFromStat = noName, playerIcon = "",
    )

    @Test
    fun goalsAndShootOutKicksCarryTheRunningScoreHomeFirst() {
        // Goals are listed in minute order, and the team scores 2:1 and penalty scores 1:1 agree
        // with the events given.
        val match = MatchDetails(
            matchId = "m1", matchState = MatchState.MATCH_ENDED, timestamp = 0L,
            homeTeamLineup = emptyList(), awayTeamLineup = emptyList(),
            matchEvents = listOf(goal(TeamSide.AWAY, 10, "Vini"), goal(TeamSide.HOME, 55, "Kane"), goal(TeamSide.HOME, 80, "Musiala")),
            penalties = listOf(kick(TeamSide.HOME, true), kick(TeamSide.AWAY, false), kick(TeamSide.AWAY, true)),
            matchResult = null,
            homeTeam = MatchTeamModel("h", "Home", "", score = 2, penaltyScore = 1),
            awayTeam = MatchTeamModel("a", "Away", "", score = 1, penaltyScore = 1),
            isOvertime = true,
        )

        val widget = MatchWidgetMapper().mapMatches(listOf(match)).single()

        // Traced: away at 10 gives 0:1, home at 55 gives 1:1, home at 80 gives 2:1, so each goal
        // adds to its own side while the string stays home:away.
        assertEquals(listOf("0:1", "1:1", "2:1"), widget.goals.map { it.score })
        assertEquals(listOf("A. Vini", "A. Kane", "A. Musiala"), widget.goals.map { it.name })
        // Traced: home scores 1:0, the away miss leaves 1:0, the away goal makes 1:1; a miss still
        // gets an entry, repeating the last score.
        assertEquals(listOf("1:0", "1:0", "1:1"), widget.penalties)
        assertEquals(true, widget.needShowStatistics)
    }
}
