/*
 * Builds the single MatchHomeTabData for a match's home tab out of one query result: a required
 * StatMatch plus an optional broadcast fragment, content feed and lite match. Each section of the
 * result is handed to its own injected mapper, and the pieces are gathered into the returned
 * model. The only values shared between mappers are the lite home and away team fragments, which
 * are pulled out of StatMatchLite once and passed to several of them. No mapper's output feeds
 * another, so the section calls can run in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment

/**
 * Holds only the injected section mappers as read-only properties and keeps no state between
 * calls.
 */
class MatchDetailsMapper(
    private val penaltyShootoutMapper: PenaltyShootoutMapper,
    private val matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
    private val matchEventsMapper: MatchEventsMapper,
    private val matchStatisticsMapper: MatchStatisticsMapper,
    private val matchTeamsInfoMapper: MatchTeamsInfoMapper,
    private val aboutMatchWidgetDataMapper: AboutMatchWidgetDataMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val matchTableMapper: MatchMapper,
    private val matchSquadDataMapper: MatchSquadDataMapper,
    private val matchFactoidMapper: MatchFactoidMapper,
    private val matchContentFeedMapper: MatchNewsMapper,
    private val matchTabsMapper: MatchTabsMapper,
    private val matchBestPlayersStatsMapper: MatchBestPlayersStatsMapper
) {

    /**
     * StatMatch must be present, while the other three inputs may be null. When one is null, the
     * sections built from it get nulls, and the delegated mapper decides what that section then
     * holds.
     */
    fun toMatchDetails(
        statMatch: GetMatchHomeTabDataQuery.StatMatch,
        broadcastFragment: BroadcastFragment?,
        feedMatchContent: GetMatchHomeTabDataQuery.FeedMatchContent?,
        statMatchLite: GetMatchHomeTabDataQuery.StatMatchLite?
    ): MatchHomeTabData {
        val matchTabs = matchTabsMapper.mapTabs(statMatch.tabs?.map { it.matchTabFragment })
        val matchStatus = matchHelperMapper.toMatchState(statMatch.matchStatus)
        // If statMatchLite is null, both lite teams are null too, and that null reaches the
        // meetings, statistics, squad and best-players mappers.
        val matchTeamsLite = statMatchLite?.matchTeams
        val homeTeamLite = matchTeamsLite?.home?.matchTeamLiteFragment
        val awayTeamLite = matchTeamsLite?.away?.matchTeamLiteFragment
        val penaltyShootout = penaltyShootoutMapper.mapPenaltyShootout(
            matchEvents = statMatch.matchEvents,
            matchTeamsLite = matchTeamsLite
        )
        val matchHistory = matchTeamMeetingsMapper.mapMeetingsHistory(
            homeTeam = homeTeamLite,
            awayTeam = awayTeamLite,
            versus = statMatch.versus?.matchMeetingsFragment
        )
        // This reads statMatchLite?.matchTeams again rather than reusing matchTeamsLite, but both
        // hold the same value.
        val mainEvents = matchEventsMapper.mapMainEvents(
            teamEvents = statMatch.matchEvents,
            matchTeamsLite = statMatchLite?.matchTeams,
            matchStatus = statMatch.matchStatus,
            hadPenalties = statMatch.hadPenalties
        )
        val matchStatistics = matchStatisticsMapper.mapStatistics(
            home = statMatch.home?.stat?.matchTeamStatFragment,
            away = statMatch.away?.stat?.matchTeamStatFragment,
            homeLite = homeTeamLite,
            awayLite = awayTeamLite,
            coverageLevel = statMatch.coverageLevel
        )

        val teamsInfo = matchTeamsInfoMapper.mapTeamsInfo(
            home = statMatch.home?.team,
            away = statMatch.away?.team
        )

        val aboutMatchWidgetData = aboutMatchWidgetDataMapper.mapAboutMatchWidgetData(
            scheduleAt = statMatch.scheduledAt,
            matchStatus = statMatch.matchStatus,
            attendance = statMatch.attendance,
            referees = statMatch.referees?.mapNotNull { it?.refereeStatFragment },
            venue = statMatch.venue?.stadiumFragment,
            homeNextMatch = statMatch.home?.team?.matchTeamsNextMatchFragment,
            awayNextMatch = statMatch.away?.team?.matchTeamsNextMatchFragment
        )
        // Round and season are read without safe calls, so the query model declares them non-null,
        // unlike most fields here.
        val roundFragment = statMatch.round.roundFragment
        val seasonName = statMatch.season.tournament.name
        // The team ids from matchTeamInfoFragment are passed as homeClubName and awayClubName, and
        // the tournament name goes in as tournamentName.
        val tableData = matchTableMapper.toMatch(
            season = roundFragment,
            homeClubName = statMatch.home?.team?.matchTeamInfoFragment?.id,
            awayClubName = statMatch.away?.team?.matchTeamInfoFragment?.id,
            tournamentName = seasonName
        )
        // An empty broadcast map is treated as no broadcast data
        val broadcast = matchHelperMapper.mapBroadcast(broadcastFragment).ifEmpty { null }
        val eventsWidget = matchSquadDataMapper.mapMatchEventsWidgetData(
            home = statMatch.home?.matchSquadTeamFragment,
            away = statMatch.away?.matchSquadTeamFragment,
            homeLite = homeTeamLite,
            awayLite = awayTeamLite,
            scheduledAt = statMatch.scheduledAtStamp,
            hadPenalties = statMatch.hadPenalties,
            matchEvents = statMatch.matchEvents
        )
        // Betting odds come from a fragment on StatMatch itself, not from the broadcast or lite
        // inputs.
        val bettingOdds = matchHelperMapper.mapBettingOdds(statMatch.matchBettingOddsFragment)
        // The single factoid is wrapped in a one-element list, so the factoid mapper always
        // receives exactly one entry, whatever that entry holds.
        val factoidList = matchFactoidMapper.mapFactoids(listOf(statMatch.factoid))
        // When feedMatchContent is null, the news mapper gets null items together with the two
        // team info fragments.
        val matchNews = matchContentFeedMapper.mapMatchNews(
            tagId = "",
            items = feedMatchContent?.items,
            home = statMatch.home?.team?.matchTeamInfoFragment,
            away = statMatch.away?.team?.matchTeamInfoFragment
        )
        val bestPlayersStats = matchBestPlayersStatsMapper.mapBestPlayersStats(
            bestPlayersStatFragment = statMatch.bestPlayersAtMoment?.matchBestPlayersStatFragment,
            home = homeTeamLite,
            away = awayTeamLite
        )
        // Every section lands in one immutable result. The coverage level is copied through
        // unmapped, even though the statistics mapper has also used it.
        return MatchHomeTabData(
            matchState = matchStatus,
            penaltyShootout = penaltyShootout,
            meetingsHistory = matchHistory,
            statistics = matchStatistics,
            matchEvents = mainEvents,
            teamsInformation = teamsInfo,
            aboutMatchWidgetData = aboutMatchWidgetData,
            tableData = tableData,
            broadcast = broadcast,
            squadData = eventsWidget,
            bettingOdds = bettingOdds,
            factoids = factoidList,
            tabs = matchTabs,
            matchCoverage = statMatch.coverageLevel,
            contentFeed = matchNews,
            bestPlayersStats = bestPlayersStats
        )
    }
}
