/*
 * Assembles a match page header from the header query and the two lite team fragments. map
 * requires the match and both teams, and resolves the teams through MatchHelperMapper. It then
 * copies clock, state, stage and tournament data and maps the related leg. It walks the event list
 * once, for goals only. Red-card counts come from each team's stat totals, not from the events.
 * toGoalPlayer builds the scorer and assist entries with both tag-based and stat-based names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderGoalEventModel
import com.valvorix.common.common_models.domain.match_new.MatchHeaderGoalPlayerModel
import com.valvorix.common.common_models.domain.match_new.RelatedMatchModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.StatPlayerFragment

/**
 * The header of a match page: teams, score, clock, tournament and round, the goals and the red
 * cards of each side, and the other leg when there is one.
 */
class MatchFullEventsMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val matchEventsMapper: MatchEventsMapper,
    private val commonMapper: CoreMappers,
) {

    /**
     * Null without the match or either team. Timestamps arrive in seconds and are kept in
     * milliseconds.
     */
    fun map(match: GetMatchHeaderQuery.Stat_match?, teams: MatchTeams?): MatchHeaderData? {
        // Nothing else is read when the match or either team is missing.
        match ?: return null
        val home = teams?.home?.matchTeamLiteFragment ?: return null
        val away = teams.away?.matchTeamLiteFragment ?: return null
        // The tournament tag may be null. Its id then becomes empty, and the name comes from
        // whatever pickNonEmptyText returns for two nulls.
        val tournamentTag = match.season.tournament.tag
        // A null from toTeam also returns null. A non-numeric currentMinute gives null, and a
        // missing round gives tour 0. The tournament's interface title is offered before its plain
        // title. Missing related-leg scores default to 0. Red cards add straight reds and
        // yellow-reds, so 1 of each shows as 2.
        return MatchHeaderData(
            id = match.id,
            homeTeam = matchHelperMapper.toTeam(home) ?: return null,
            awayTeam = matchHelperMapper.toTeam(away) ?: return null,
            isUserSubscribed = match.isUserSubscribed,
            startTime = match.scheduledAtStamp * 1000L,
            onlyDate = match.dateOnly,
            matchState = matchHelperMapper.toMatchState(match.matchStatus),
            matchStage = matchHelperMapper.toMatchStage(match.periodId),
            currentMinute = match.currentMinute.toIntOrNull(),
            currentMinuteMain = match.currentMinuteMain,
            currentMinuteOver = match.currentMinuteOver,
            tournamentId = tournamentTag?.id.orEmpty(),
            tournamentTour = match.tournamentRound?.number ?: 0,
            tournamentTourName = match.roundName,
            tournamentName = commonMapper.pickNonEmptyText(
                tournamentTag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue,
                tournamentTag?.title?.defaultValue,
            ),
            relatedMatch = match.relatedMatch?.let { related ->
                RelatedMatchModel(
                    id = related.id,
                    homeTeamId = related.home?.team?.matchTeamInfoFragment?.id.orEmpty(),
                    awayTeamId = related.away?.team?.matchTeamInfoFragment?.id.orEmpty(),
                    homeTeamScore = related.home?.score ?: 0,
                    awayTeamScore = related.away?.score ?: 0,
                    matchState = matchHelperMapper.toMatchState(related.matchStatus),
                    startTime = related.scheduledAtStamp * 1000L,
                )
            },
            goalEvents = match.events?.mapNotNull { event ->
                val goal = event?.value?.onStatScoreChange?.scoreChangeFragment ?: return@mapNotNull null
                // A goal without a scorer is dropped, while the assist is optional. A null events
                // list leaves goalEvents null rather than empty. The side is AWAY only for "away",
                // ignoring case. Minute and stoppage stay nullable here.
                MatchHeaderGoalEventModel(
                    minute = goal.matchTime,
                    stoppageMinute = goal.stoppageMin,
                    ownGoal = goal.methodScore == OWN_GOAL,
                    goalScorer = toGoalPlayer(goal.goalScorer?.statPlayerFragment ?: return@mapNotNull null),
                    assist = goal.assist?.statPlayerFragment?.let(::toGoalPlayer),
                    teamSide = if (goal.team.equals("away", ignoreCase = true)) TeamSide.AWAY else TeamSide.HOME,
                )
            },
            homeRedCardsNumber = (match.home?.stat?.redCards ?: 0) + (match.home?.stat?.yellowRedCards ?: 0),
            awayRedCardsNumber = (match.away?.stat?.redCards ?: 0) + (match.away?.stat?.yellowRedCards ?: 0),
            homeTeamScore = match.home?.score,
            awayTeamScore = match.away?.score,
            homeTeamPenaltyScore = match.home?.penaltyScore,
            awayTeamPenaltyScore = match.away?.penaltyScore,
            hadPenalties = match.hadPenalties,
        )
    }

    /**
     * The stat-based name fills first, last and full name by position. lastNameAlt is empty when
     * the person tag has no extra.
     */
    private fun toGoalPlayer(player: StatPlayerFragment): MatchHeaderGoalPlayerModel {
        val tag = player.tag?.tagPersonInfoFragment
        return MatchHeaderGoalPlayerModel(
            tagId = player.tag?.id.orEmpty(),
            nameFromTag = commonMapper.mapLineUp(tag),
            nameFromStat = PersonNameDataModel(player.firstName, player.lastName, player.name),
            lastNameAlt = tag?.extra?.onTagPersonExtra?.lastNameAlt?.defaultValue.orEmpty(),
        )
    }

    /**
     * OWN_GOAL is compared exactly, case included, against each goal's methodScore.
     */
    private companion object {
        const val OWN_GOAL = "own_goal"
    }
}
