/*
 * Builds the GraphQL operation that fetches, for one match id, the broadcast message feed and the
 * football stat data in a single request. The stat data is the lite team info plus the full match
 * with its status, penalty flag and events. The companion holds the document text and the
 * operation id; MatchInputAdapter writes the variables and BroadcastQueriesStatAdapter reads the
 * response. The nested classes mirror the response tree: Data splits into BroadcastQueries→Get and
 * Stat→Football→StatMatchLite/StatMatch, and each leaf keeps a typename and a parsed fragment. The
 * query and every nested class compare by value through equals and hashCode.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatSourceList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.BroadcastQueriesStatAdapter
import com.valvorix.core.core_network.adapter.MatchInputAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.MatchStatus
import com.apollographql.apollo.api.CompiledField

/**
 * matchId fills $matchId, which is used three times: as the broadcast input matchID and as the id
 * of both stat fields. source defaults to Optional.Absent, which is a different value from
 * Optional.Present(null), so those two give unequal queries.
 */
class GetMatchBroadcastQuery(
    val matchId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchBroadcastQuery.Data> {
    /**
     * Root of the selection: a field named data typed as the schema's Query type, built fresh on
     * each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = DOCUMENT

    /**
     * obj() wraps BroadcastQueriesStatAdapter so that it consumes the whole JSON response object;
     * the fields inside it become Data.
     */
    override fun adapter(): Adapter<Data> = BroadcastQueriesStatAdapter.obj()


    /**
     * withDefaultValues is passed through unchanged, so MatchInputAdapter decides how an Absent
     * source is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MatchInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Must match the operation name declared at the start of DOCUMENT.
     */
    override fun name(): String = "GetMatchBroadcast"

    /**
     * Equality covers both variables, so two queries for the same match with different source
     * values are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetMatchBroadcastQuery) {
            return false
        }
        return matchId == other.matchId &&
            source == other.source
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        // Standard 31-multiplier combine: with matchId hash h and source hash s the result is 31*h
        // + s, wrapping on Int overflow.
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * A fixed string, not derived from DOCUMENT at runtime, so a change to one is not reflected in
     * the other.
     */
    override fun id(): String = OPERATION_ID

    override fun toString(): String {
        return "GetMatchBroadcastQuery(matchId=$matchId, source=$source)"
    }


    /**
     * Companion named Document, whose constants are shared by every instance of the query.
     */
    companion object Document {
        val OPERATION_ID = "499708889e1552da61cf1b44d75a6f964dfdef9c21e91cc871aace93a26fc97a"
        /**
         * The operation comes first, followed by every fragment it spreads, transitively. For
         * example, MatchEvents needs the card, score, substitution and penalty fragments, and
         * those need StatPlayerFragment and TagPersonInfoFragment; a fragment that is referenced
         * but not defined here makes the document invalid. The \$ escapes keep $matchId and
         * $source as GraphQL variables instead of Kotlin string templates.
         */
        val DOCUMENT =
            "query GetMatchBroadcast(\$matchId: ID!, \$source: statSourceList) { broadcastQueries { get(input: { matchID: \$matchId } ) { __typename ...BroadcastFragment } } stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeams } stat_match(id: \$matchId, source: \$source) { __typename matchStatus hadPenalties ...MatchEvents } } } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute picture { url meta { height width } } text title }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime stoppageMin } } } }"
    }

    /**
     * A data class, so equals and hashCode are generated from both parts; both parts are non-null,
     * unlike the nullable fields below them.
     */
    data class Data(
        val broadcastQueries: BroadcastQueries,
        val stat: Stat,
    ) : Query.Data


    /**
     * get is nullable, so a response without a broadcast for the match still builds Data, with get
     * = null.
     */
    class BroadcastQueries(
        val get: Get?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BroadcastQueries) {
                return false
            }
            return get == other.get
        }

        override fun hashCode(): Int {
            // A null get hashes to 0, consistent with equals treating two null gets as equal.
            return get?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BroadcastQueries(get=$get)"
        }
    }


    /**
     * Pairs the returned __typename with the whole broadcast selection, parsed into
     * BroadcastFragment.
     */
    class Get(
        val typename: String,
        val broadcastFragment: BroadcastFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Get) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            return broadcastFragment == other.broadcastFragment
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + broadcastFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Get(__typename=$typename, broadcastFragment=$broadcastFragment)"
        }

    }

    /**
     * Wraps only football, since the document requests no other field under stat.
     */
    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stat) {
                return false
            }
            return football == other.football
        }

        override fun hashCode(): Int {
            return football.hashCode()
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * The two stat fields are nullable independently, so a lite record can be present without the
     * full match, and the full match without the lite record.
     */
    class Football(
        val statMatchLite: StatMatchLite?,
        val statMatch: StatMatch?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Football) {
                return false
            }
            if (statMatchLite != other.statMatchLite) {
                return false
            }
            return statMatch == other.statMatch
        }

        override fun hashCode(): Int {
            // Null fields contribute 0; for example, when both are null the result is 31*0 + 0 =
            // 0.
            var result = statMatchLite?.hashCode() ?: 0
            result = 31 * result + (statMatch?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The labels use the GraphQL field names stat_match_lite and stat_match rather than
            // the Kotlin property names.
            return "Football(stat_match_lite=$statMatchLite, stat_match=$statMatch)"
        }
    }

    /**
     * The full match: matchStatus and hadPenalties are read as plain fields, while the event list
     * comes through MatchEventsFragment.
     */
    class StatMatch(
        val typename: String,
        val matchStatus: MatchStatus,
        val hadPenalties: Boolean,
        val matchEvents: MatchEventsFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StatMatch) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (matchStatus != other.matchStatus) {
                return false
            }
            if (hadPenalties != other.hadPenalties) {
                return false
            }
            return matchEvents == other.matchEvents
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchStatus.hashCode()
            // A Boolean contributes 1231 for true and 1237 for false on the JVM.
            result = 31 * result + hadPenalties.hashCode()
            result = 31 * result + matchEvents.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match(__typename=$typename, matchStatus=$matchStatus, hadPenalties=$hadPenalties, matchEvents=$matchEvents)"
        }

    }

    /**
     * The lite match record, which carries only the home and away team info through MatchTeams.
     */
    class StatMatchLite(
        val typename: String,
        val matchTeams: MatchTeams,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StatMatchLite) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            return matchTeams == other.matchTeams
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchTeams.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match_lite(__typename=$typename, matchTeams=$matchTeams)"
        }

    }
}
