/*
 * Defines an Apollo GraphQL query that, in a single request for one football match, fetches its
 * teams in lite form and its full table context: round standings, season and tournament, brackets,
 * home and away team ids, and promotion places. The companion's queryText is the document sent to
 * the server. MatchArgsWriter serializes the three variables. StatFieldAdapter parses the response
 * into the nested Data classes, whose shape follows the query's selection set.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatSourceList
import com.valvorix.core.core_network.fragment.MatchTeamsTournamentPromotionFragment
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchArgsWriter
import com.valvorix.core.core_network.adapter.StatFieldAdapter
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.TeamSeasonPromotionFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CompiledField

/**
 * matchId is passed as id to both stat_match_lite and stat_match. tournamentId is used only as the
 * season argument of every lastFiveSeason selection inside the standing fragments. source defaults
 * to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
 */
data class GetMatchTableTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchTableTabDataQuery.Data> {
    /**
     * Declares the root as the schema's Query type, named "data", so Apollo reads the response
     * from that root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * Must equal the operation name in queryText, GetMatchTableTabData, because Apollo reports and
     * identifies the operation by this name.
     */
    override fun name(): String = "GetMatchTableTabData"

    /**
     * Fixed operation identifier that Apollo can send instead of the full document when persisted
     * queries are used.
     */
    override fun id(): String = "c3ca5b6226fba5fff4d4bf689f5a434f1f5716d14058e45ab26c7c7445c8c0f5"

    override fun document(): String = queryText()

    /**
     * obj() wraps StatFieldAdapter as an object adapter, so it must build Data in exactly the
     * nested shape declared below.
     */
    override fun adapter(): Adapter<Data> = StatFieldAdapter.obj()

    /**
     * Delegates to MatchArgsWriter, passing this query and withDefaults through unchanged. Every
     * variable written there must match a $-variable declared in queryText.
     */
    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean,
    ) = MatchArgsWriter.writeMatchArgs(writer, this, customScalarAdapters, withDefaults)

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * Both fields are nullable, so one can be missing while the other is still usable.
     */
    data class Football(val stat_match_lite: Stat_match_lite?, val stat_match: Stat_match?)

    /**
     * __typename is kept next to the spread MatchTeams fragment, and the fragment's data is held
     * whole in matchTeams.
     */
    data class Stat_match_lite(val __typename: String, val matchTeams: MatchTeams)

    data class Stat_match(
        val round: Round,
        val season: Season,
        val home: Home?,
        val away: Away?,
        val teamsPromotion: TeamsPromotion?,
    )

    data class Round(val __typename: String, val roundFragment: RoundFragment)

    /**
     * queryText selects season twice, once with dates, tournament and bracketsV2, and once with
     * the TeamSeasonPromotionFragment spread. GraphQL merges both into one object, which is why
     * this class carries both field sets.
     */
    data class Season(
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val bracketsV2: List<BracketsV2>,
        val __typename: String,
        val teamSeasonPromotionFragment: TeamSeasonPromotionFragment,
    )

    /**
     * tag is nullable because a tournament may have no tag object.
     */
    data class Tournament(val name: String, val id: String, val tag: Tag?)

    data class Tag(val id: String)

    data class BracketsV2(val __typename: String, val bracketFragment: BracketFragment)

    /**
     * Both home and its team can be null, so reading a team id needs two null checks.
     */
    data class Home(val team: Team?)

    data class Team(val id: String)

    /**
     * Team1 has the same shape as Team but is a separate type for the away selection, so the two
     * cannot be used interchangeably.
     */
    data class Away(val team: Team1?)

    data class Team1(val id: String)

    /**
     * The query spreads MatchTeamsTournamentPromotionFragment here, and its result is held as
     * MatchTeamsTournamentPromotionFragment.
     */
    data class TeamsPromotion(
        val __typename: String,
        val matchTeamsTournamentPromotionFragment: MatchTeamsTournamentPromotionFragment,
    )

    companion object {
        /**
         * The string must contain every fragment reached from the operation, including nested ones
         * such as TagTeamInfoFragment under MatchTeamLiteFragment. Dropping a definition while its
         * spread remains makes the document invalid. Each $ is escaped as \$ so Kotlin does not
         * treat the GraphQL variables as string templates.
         */
        fun queryText(): String =
            "query GetMatchTableTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeams } stat_match(id: \$matchId, source: \$source) { round { __typename ...RoundFragment } season { startDate endDate tournament { name id tag { id } } bracketsV2 { __typename ...BracketFragment } } home { team { id } } away { team { id } } teamsPromotion { __typename ...MatchTeamsTournamentPromotionFragment } season { __typename ...TeamSeasonPromotionFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment RoundFragment on statTRound { id name startDate endDate teamStanding { __typename ...TeamStandingFragment } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }  fragment MatchTeamsTournamentPromotionFragment on statTournamentTeamPromotionByMatch { home { place tourName } away { place tourName } }  fragment TeamSeasonPromotionFragment on statSeason { tournament { name } tours { name number } participants { id } }"
    }
}
