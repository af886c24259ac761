/*
 * Builds the statistics tab of a match. Parts of one set of match fields go to a dedicated mapper
 * per section, and the results are collected into MatchStatisticsTabData. The home and away lite
 * fragments from MatchTeams go to most sections, so a missing MatchTeams reaches each of them as
 * null teams. The season's short name and the last-matches data are read once and shared by the
 * sections that need them. The shown section mappers return null on missing input without stopping
 * the other sections.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.MatchTeams

/**
 * The statistics tab of a match: head-to-head, match figures, both teams' last matches, summary
 * and average figures, best players and goals by quarter.
 */
class MatchOverviewMapper(
    private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
    private val matchStatisticsMapper: MatchStatisticsMapper,
    private val matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val matchSummaryStatsMapper: MatchSummaryStatsMapper,
    private val matchAvgGameStatsMapper: MatchAvgGameStatsMapper,
    private val matchBestPlayersStatsMapper: MatchBestPlayersStatsMapper,
    private val matchTeamsGoalsPerQuarterMapper: MatchTeamsGoalsPerQuarterMapper,
) {

    /**
     * No section call uses another section's result, so the order of the calls does not change the
     * output.
     */
    fun map(matchFields: SourceVariables.StatMatchFields, team: MatchTeams?): MatchStatisticsTabData {
        // With a null team both lite fragments are null; every shown section that needs them then
        // yields null.
        val home = team?.home?.matchTeamLiteFragment
        val away = team?.away?.matchTeamLiteFragment
        // A season without a short name gives an empty season name to every section that shows it.
        val seasonName = matchFields.season?.shortName.orEmpty()
        // The same last-matches data feeds both the summary figures and the average figures.
        val lastMatches = matchFields.lastMatches?.lastMatchesData
        return MatchStatisticsTabData(
            meetingsHistory = matchTeamMeetingsMapper.mapMeetingsHistory(home, away, matchFields.versus?.matchMeetingsFragment),
            statistics = matchStatisticsMapper.mapStatistics(
                home = matchFields.home?.stat?.matchTeamStatFragment,
                away = matchFields.away?.stat?.matchTeamStatFragment,
                homeLite = home,
                awayLite = away,
                coverageLevel = matchFields.coverageLevel,
            ),
            teamsLastMatches = matchTeamLastMatchesMapper.mapLastMatches(
                homeMatches = matchFields.home?.team?.teamLastFiveFragment?.lastFive?.map { it.matchShortDataFragment },
                awayMatches = matchFields.away?.team?.teamLastFiveFragment?.lastFive?.map { it.matchShortDataFragment },
                homeTeam = home,
                awayTeam = away,
                seasonName = seasonName,
            ),
            summaryStats = matchSummaryStatsMapper.mapSummaryStats(lastMatches, home, away, seasonName),
            avgGameStats = matchAvgGameStatsMapper.toAvgGameStats(lastMatches, home, away, seasonName),
            bestPlayersStats = matchBestPlayersStatsMapper.mapBestPlayersStats(
                matchFields.bestPlayersAtMoment?.matchBestPlayersFragment,
                home,
                away,
            ),
            matchTeamsMatchTeamsGoalsPerQuarterModel = matchTeamsGoalsPerQuarterMapper.mapGoalsPerQuarter(
                matchFields.goalsPerQuarter?.matchTeamsGoalsPerQuarterFragment,
                home,
                away,
                seasonName,
            ),
            matchState = matchHelperMapper.toMatchState(matchFields.matchStatus),
        )
    }
}
