/*
 * Describes an Apollo GraphQL query that fetches the header data of one football match by id, with
 * an optional source. The id and source properties are written out as JSON variables by
 * IdSourceInputAdapter, and the response is read through StatFieldAdapter2 wrapped with obj() into
 * the nested Data tree declared below. The nested classes mirror the selection set: stat, then
 * football, then stat_match_lite and stat_match. The full operation text, with every fragment it
 * spreads, is kept in the companion next to a fixed operation id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdSourceInputAdapter
import com.valvorix.core.core_network.adapter.StatFieldAdapter2
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatSourceList
import com.apollographql.apollo.api.CompiledField

/**
 * The id is sent as the required ID! variable. Optional keeps an absent source distinct from an
 * explicit null source, and absent is the default.
 */
data class GetMatchHeaderQuery(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.absent()
) : Query<GetMatchHeaderQuery.Data> {
    /**
     * Describes the response root as a field named data, typed by the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String {
        return "GetMatchHeader"
    }

    /**
     * Returns the constant OPERATION_ID from the companion, which stands next to QUERY_DOCUMENT as
     * the identifier of this operation.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    /**
     * obj() wraps StatFieldAdapter2 so that the response object is read as Data.
     */
    override fun adapter(): Adapter<Data> {
        return StatFieldAdapter2.obj()
    }

    /**
     * Delegates entirely to IdSourceInputAdapter and passes withDefaultValues through unchanged,
     * so this query adds no variable handling of its own.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        IdSourceInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data {
    }

    data class Stat(
        val football: Football
    ) {
    }

    /**
     * Both fields are nullable, and the document requests both with the same id and source
     * arguments. Either one can come back as null independently of the other.
     */
    data class Football(
        val stat_match_lite: Stat_match_lite?,
        val stat_match: Stat_match?
    ) {
    }

    /**
     * matchTeams holds the data selected by the MatchTeams fragment on statMatchLite, and
     * __typename records the concrete type that was returned.
     */
    data class Stat_match_lite(
        val __typename: String,
        val matchTeams: MatchTeams
    ) {
    }

    /**
     * Properties follow the stat_match selection. Nullable ones such as periodId, tournamentRound,
     * relatedMatch, away, home and events may be missing, while matchStatus, season and roundName
     * are always present.
     */
    data class Stat_match(
        val id: String,
        val existsBroadcast: Boolean,
        val scheduledAtStamp: Int,
        val matchStatus: MatchStatus,
        val periodId: StatPeriodId?,
        val currentMinute: String,
        val hadPenalties: Boolean,
        val isUserSubscribed: Boolean,
        val currentMinuteMain: Int?,
        val currentMinuteOver: Int?,
        val roundName: String,
        val dateOnly: Boolean,
        val tournamentRound: TournamentRound?,
        val relatedMatch: RelatedMatch?,
        val season: Season,
        val away: Away1?,
        val home: Home1?,
        val events: List<Event?>?
    ) {
    }

    data class TournamentRound(
        val number: Int
    ) {
    }

    /**
     * Its home and away use the Home and Away classes, which carry team info. The match's own
     * sides use Home1 and Away1 instead, which carry card stats.
     */
    data class RelatedMatch(
        val id: String,
        val scheduledAtStamp: Int,
        val matchStatus: MatchStatus,
        val home: Home?,
        val away: Away?
    ) {
    }

    data class Home(
        val score: Int,
        val penaltyScore: Int,
        val team: Team?
    ) {
    }

    /**
     * Team and Team1 have the same shape. Each belongs to its own selection path, Home or Away of
     * the related match.
     */
    data class Team(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    ) {
    }

    data class Away(
        val score: Int,
        val penaltyScore: Int,
        val team: Team1?
    ) {
    }

    data class Team1(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    ) {
    }

    data class Season(
        val tournament: Tournament
    ) {
    }

    data class Tournament(
        val tag: Tag?
    ) {
    }

    data class Tag(
        val id: String,
        val title: Title,
        val extra: Extra
    ) {
    }

    data class Title(
        val defaultValue: String?
    ) {
    }

    /**
     * onTagTournamentExtra is filled only when the extra object matches the inline fragment on
     * TagTournamentExtra. Otherwise only __typename tells what type came back.
     */
    data class Extra(
        val __typename: String,
        val onTagTournamentExtra: OnTagTournamentExtra?
    ) {
    }

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitle?
    ) {
    }

    data class InterfaceTitle(
        val defaultValue: String?
    ) {
    }

    data class Away1(
        val score: Int,
        val penaltyScore: Int,
        val stat: Stat1?
    ) {
    }

    /**
     * Stat1 and Stat2 hold the same redCards and yellowRedCards selection, one for away (Away1)
     * and one for home (Home1).
     */
    data class Stat1(
        val redCards: Int?,
        val yellowRedCards: Int?
    ) {
    }

    data class Home1(
        val score: Int,
        val penaltyScore: Int,
        val stat: Stat2?
    ) {
    }

    data class Stat2(
        val redCards: Int?,
        val yellowRedCards: Int?
    ) {
    }

    /**
     * Both the events list and each of its entries may be null, so callers must check at both
     * levels.
     */
    data class Event(
        val id: String,
        val type: StatEnumTypeTimeline,
        val outcome: String?,
        val value: Value?
    ) {
    }

    /**
     * onStatScoreChange is non-null only for values of type statScoreChange. It then carries the
     * ScoreChangeFragment data.
     */
    data class Value(
        val __typename: String,
        val onStatScoreChange: OnStatScoreChange?
    ) {
    }

    data class OnStatScoreChange(
        val __typename: String,
        val scoreChangeFragment: ScoreChangeFragment
    ) {
    }

    companion object {
        const val OPERATION_ID = "6b68b99fe9c37b679ad00353eda794472a7dd85db5e4eec308bbbbb5e1a6a9c8"
        /**
         * A getter returns the whole operation text with every fragment definition it uses,
         * including the nested ones such as TagTeamInfoFragment and StatPlayerFragment. The \$
         * escapes keep Kotlin from treating the GraphQL variables as string templates.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetMatchHeader(\$id: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$id, source: \$source) { __typename ...MatchTeams } stat_match(id: \$id, source: \$source) { id existsBroadcast scheduledAtStamp matchStatus periodId currentMinute hadPenalties isUserSubscribed currentMinute currentMinuteMain currentMinuteOver roundName dateOnly tournamentRound { number } relatedMatch { id scheduledAtStamp matchStatus home { score penaltyScore team { __typename ...MatchTeamInfoFragment } } away { score penaltyScore team { __typename ...MatchTeamInfoFragment } } } season { tournament { tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } } away { score penaltyScore stat { redCards yellowRedCards } } home { score penaltyScore stat { redCards yellowRedCards } } events { id type outcome value { __typename ... on statScoreChange { __typename ...ScoreChangeFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment MatchTeamInfoFragment on statTeam { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }"
    }
}
