/*
 * Defines an Apollo Kotlin query that fetches one football match's squad-tab data. The match is
 * looked up by id and an optional stat source. The caller builds the query with those values.
 * Apollo then sends name(), id() and document() along with the variables written by
 * SourceVariablesAdapter2. GetMatchSquadTabDataQueryResponseAdapter parses the JSON reply into the
 * nested Data classes below. Fragment selections in the query text come back as typed fragment
 * fields on those classes, not as nested JSON keys.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatSourceList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchSquadTabDataQueryResponseAdapter
import com.valvorix.core.core_network.adapter.SourceVariablesAdapter2
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.MatchStatus
import com.apollographql.apollo.api.CompiledField

/**
 * The id is required, while source defaults to Optional.Absent. Absent is distinct from
 * Optional.Present(null), so the variables adapter can tell an omitted source apart from an
 * explicit null. Being a data class, two queries with equal id and source compare equal.
 */
data class GetMatchSquadTabDataQuery(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchSquadTabDataQuery.Data> {
    /**
     * Describes the response root as a field named data, typed as the schema's Query type. Apollo
     * uses this when it walks the response from the top.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * The server must receive every fragment that the operation spreads in the same document. That
     * is why QUERY_DOCUMENT carries the operation followed by all of its fragment definitions.
     */
    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GetMatchSquadTabData"

    /**
     * This fixed operation identifier is paired with QUERY_DOCUMENT. Apollo can send it in place
     * of the full text, for example with persisted queries.
     */
    override fun id(): String = "da6a19e97a51b7749e3a203c032083d5060c59298813dee1d3818344ff21b811"

    /**
     * obj() wraps the response adapter so that it reads and writes a JSON object around Data.
     */
    override fun adapter(): Adapter<Data> = GetMatchSquadTabDataQueryResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Variable writing is delegated entirely to SourceVariablesAdapter2. The withDefaults flag
        // is passed through unchanged.
        SourceVariablesAdapter2.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * The parsed result follows the selection path stat, then football, then the two match fields.
     */
    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * Both fields are nullable and are filled independently. For example, stat_match_lite may be
     * present while stat_match is null.
     */
    data class Football(
        val stat_match_lite: Stat_match_lite?,
        val stat_match: Stat_match?,
    )

    /**
     * __typename holds the concrete type name. matchTeams carries the MatchTeams fragment, which
     * is read from this same object.
     */
    data class Stat_match_lite(
        val __typename: String,
        val matchTeams: MatchTeams,
    )

    /**
     * The remaining fields mirror the stat_match selection. home and away may be null, while
     * matchEvents holds the MatchEvents fragment spread on this match object.
     */
    data class Stat_match(
        val __typename: String,
        val id: String,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int,
        val hadPenalties: Boolean,
        val home: Home?,
        val away: Away?,
        val coverageLevel: Int,
        val matchEvents: MatchEventsFragment,
    )

    /**
     * Home and Away have the same shape but stay separate classes, one per selection position. A
     * change to one side's selection in QUERY_DOCUMENT needs the same change in the other class.
     */
    data class Home(
        val __typename: String,
        val team: Team?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    data class Team(
        val __typename: String,
        val teamShortInformationWidgetFragment: TeamShortInformationWidgetFragment,
    )

    data class Away(
        val __typename: String,
        val team: Team1?,
        val matchSquadTeamFragment: MatchSquadTeamFragment,
    )

    /**
     * Team1 repeats Team for the away side, because each selection position gets its own class.
     */
    data class Team1(
        val __typename: String,
        val teamShortInformationWidgetFragment: TeamShortInformationWidgetFragment,
    )

    companion object {
        /**
         * The getter returns the literal on every access. Each \$ is escaped so Kotlin does not
         * read the GraphQL variables as string templates. Both stat_match_lite and stat_match
         * receive the same $id and $source.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetMatchSquadTabData(\$id: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$id, source: \$source) { __typename ...MatchTeams } stat_match(id: \$id, source: \$source) { __typename id matchStatus scheduledAtStamp hadPenalties home { __typename ...MatchSquadTeamFragment team { __typename ...TeamShortInformationWidgetFragment } } away { __typename ...MatchSquadTeamFragment team { __typename ...TeamShortInformationWidgetFragment } } ...MatchEvents coverageLevel } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment MatchSquadPlayerFragment on statPlayer { id dateOfBirth nationality { picture(productType: VALVORIX, format: PNG) { main } name } avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } }  fragment MatchSquadLineUpListFragment on statLineup { injured { __typename fieldPosition ...MatchSquadPlayerFragment } formation { code } list { startXIPrevMatch statListBlocks { logo { main } stat { name value } } captain jersey_number type lineupStarting substitutions { playerOut { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } playerIn { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } coordinates { vertical { x y } } player { __typename ...MatchSquadPlayerFragment } } }  fragment StatManagerFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } nationality { picture(productType: VALVORIX, format: PNG) { main } } }  fragment MatchSquadTeamFragment on statTeamMatch { starting_lineup { __typename ...MatchSquadLineUpListFragment previous manager { __typename ...StatManagerFragment } } formation { code } }  fragment TeamShortInformationWidgetFragment on statTeam { id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime stoppageMin } } } }"
    }
}
