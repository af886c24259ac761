/*
 * Describes the GetMatchStatisticsById query for an Apollo client, under the class name
 * SourceVariables. SourceVariablesAdapter writes id and the Optional source, and StatFieldAdapter3
 * reads the reply into StatValue. One request fetches two fields for the same match id.
 * stat_match_lite supplies the two teams, and stat_match, which also takes source, supplies
 * everything else. The classes below follow that split and keep each fragment spread as a pair of
 * typename and fragment object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SourceVariablesAdapter
import com.valvorix.core.core_network.adapter.StatFieldAdapter3
import com.valvorix.core.core_network.fragment.LastMatchesData
import com.valvorix.core.core_network.fragment.MatchBestPlayersStatFragment
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment
import com.valvorix.core.core_network.fragment.TeamLastFiveFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Reads the statistics tab of a match (GetMatchStatisticsById): both teams, their match
 * statistics and last five matches, earlier meetings, summary figures over recent matches, the
 * best players and goals by quarter. source picks the statistics provider.
 */
data class SourceVariables(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.Absent
) : Query<SourceVariables.StatValue> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // id is always needed because $id is ID!. source may stay Optional.Absent, since $source
        // is declared nullable in the query text.
        SourceVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<StatValue> = StatFieldAdapter3.obj()

    /**
     * StatValue plays the part of the Data class, and adapter() is typed to it.
     */
    data class StatValue(val stat: FootballData) : Query.Data

    data class FootballData(val football: FootballItem)

    /**
     * statMatchLite and statMatch are both nullable and filled separately, so one can be present
     * while the other is null. Callers check each one.
     */
    data class FootballItem(
        val statMatchLite: StatMatchLiteFields?,
        val statMatch: StatMatchFields?
    )

    data class StatMatchLiteFields(
        val typename: String,
        val matchTeams: MatchTeams
    )

    /**
     * Every branch is nullable except coverageLevel and matchStatus, which any non-null stat_match
     * must carry.
     */
    data class StatMatchFields(
        val season: ShortName?,
        val lastMatches: TypenameProfileData?,
        val versus: Versus?,
        val home: TeamStatData?,
        val away: TeamStatData?,
        val coverageLevel: Int,
        val bestPlayersAtMoment: Source?,
        val goalsPerQuarter: Match?,
        val matchStatus: MatchStatus
    )

    /**
     * season is nullable, and only its short name is selected.
     */
    data class ShortName(val shortName: String)

    /**
     * Filled from lastMatches. LastMatchesData holds summary figures for last5Matches,
     * last10Matches and lastSeasonsGroup, each with home, away and opponent values by type.
     */
    data class TypenameProfileData(
        val typename: String,
        val lastMatchesData: LastMatchesData
    )

    /**
     * Filled from versus. Its fragment lists matches and gives draw, loss, matches and win counts.
     */
    data class Versus(
        val __typename: String,
        val matchMeetingsFragment: MatchMeetingsFragment
    )

    /**
     * Used for both home and away. stat and team are nullable on their own, so a side may have
     * team data without match figures.
     */
    data class TeamStatData(
        val stat: TeamStat?,
        val team: TeamInfo?
    )

    data class TeamStat(
        val typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment
    )

    /**
     * teamLastFiveFragment carries lastFiveMatches under the alias lastFive, with each item shaped
     * by MatchShortDataFragment.
     */
    data class TeamInfo(
        val __typename: String,
        val teamLastFiveFragment: TeamLastFiveFragment
    )

    /**
     * Each of the three groups in MatchBestPlayersStatFragment (last5Matches, last10Matches,
     * lastSeasonsGroup) compares a home and an away player by value.
     */
    data class Source(
        val typename: String,
        val matchBestPlayersFragment: MatchBestPlayersStatFragment
    )

    /**
     * Read from teamsGoalsPerQuarter, which the text aliases as goalsPerQuarter. Its fragment
     * holds home and away entries of conceded, scored and quarter.
     */
    data class Match(
        val __typename: String,
        val matchTeamsGoalsPerQuarterFragment: MatchTeamsGoalsPerQuarterFragment
    )

    companion object {
        // id() returns this value as the operation id for the text in OPERATION_DOCUMENT.
        const val OPERATION_ID: String = "fd51d3178a94d1c22bca68070a6e4aeb8279b00201b3812ca1cf26cd0264be75"

        // The text defines every fragment the spreads need, including ones reached only through
        // other fragments. MatchBettingOddsFragment is reached via MatchShortDataFragment, and
        // TagPersonInfoFragment via StatPlayerFragment. Dropping a definition while a spread still
        // names it leaves the document incomplete.
        val OPERATION_DOCUMENT: String
            get() = "query GetMatchStatisticsById(\$id: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$id) { __typename ...MatchTeams } stat_match(id: \$id, source: \$source) { season { shortName } lastMatches { __typename ...LastMatchesData } versus { __typename ...MatchMeetingsFragment } home { stat { __typename ...MatchTeamStatFragment } team { __typename ...TeamLastFiveFragment } } away { stat { __typename ...MatchTeamStatFragment } team { __typename ...TeamLastFiveFragment } } coverageLevel bestPlayersAtMoment { __typename ...MatchBestPlayersStatFragment } goalsPerQuarter: teamsGoalsPerQuarter { __typename ...MatchTeamsGoalsPerQuarterFragment } matchStatus } } } }  fragment MatchTeamGoalsPerQuarterFragment on statTeamGoalsPerQuarter { conceded scored quarter }  fragment MatchTeamsGoalsPerQuarterFragment on statTeamsGoalsPerQuarter { home { __typename ...MatchTeamGoalsPerQuarterFragment } away { __typename ...MatchTeamGoalsPerQuarterFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment MatchBestPlayersFragment on statBestPlayersComparison { homePlayerValue awayPlayerValue homePlayer { __typename ...StatPlayerFragment } awayPlayer { __typename ...StatPlayerFragment } type }  fragment MatchBestPlayersStatFragment on statBestPlayersAtMoment { last5Matches { __typename ...MatchBestPlayersFragment } last10Matches { __typename ...MatchBestPlayersFragment } lastSeasonsGroup { __typename ...MatchBestPlayersFragment } }  fragment TeamLastFiveFragment on statTeam { lastFive: lastFiveMatches { __typename ...MatchShortDataFragment } }  fragment MatchTeamStatFragment on statTeamMatchStat { ballPossession shotsOnTarget shotsOffTarget totalScoringAtt shotsBlocked shotsSaved fouls offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards substitutions passAccuracy totalPass cornerKicks freeKicks goalKicks totalAttAssist attFastbreak totalCross bigChanceCreated bigChanceScored }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }  fragment MatchMeetingsFragment on statVersus { matches { __typename ...MatchShortDataFragment } stat { draw loss matches win } }  fragment MatchTeamsSummaryStatsFragment on statMatchTeamsSummaryStat { type awayOpponentValue awayValue homeOpponentValue homeValue }  fragment LastMatchesData on statMatchLastMatches { last5Matches { __typename ...MatchTeamsSummaryStatsFragment } last10Matches { __typename ...MatchTeamsSummaryStatsFragment } lastSeasonsGroup { __typename ...MatchTeamsSummaryStatsFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }"

        const val OPERATION_NAME: String = "GetMatchStatisticsById"
    }
}
