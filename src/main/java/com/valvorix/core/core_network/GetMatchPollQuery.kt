/*
 * Describes a GraphQL query that fetches the poll for one football match: its status, the chosen
 * option and the home, away and draw vote counts. To build the request, Apollo takes the text from
 * document(), and MatchIdAdapter2 writes matchId as the $matchId variable. StatOnlyAdapter decodes
 * the reply into nested wrappers: StatOnlyData, then StatValue, StatMatchData, MatchPollValue and
 * finally MatchPollData. The poll fields sit in MatchPollFragment, next to the __typename the
 * query requests.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.MatchIdAdapter2
import com.valvorix.core.core_network.adapter.StatOnlyAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class GetMatchPollQuery(
    val matchId: String,
) : Query<GetMatchPollQuery.StatOnlyData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String {
        return queryText()
    }
    data class StatValue(
        val football: StatMatchData,
    ) {
        override fun toString(): String = "Stat(football=$football)"
    }
    data class StatOnlyData(
        val stat: StatValue
    ) : Query.Data {
        override fun toString(): String = "Data(stat=$stat)"
    }
    data class StatMatchData(
        val stat_match: MatchPollValue?,
    ) {
        override fun toString(): String = "Football(stat_match=$stat_match)"
    }
    data class MatchPollValue(
        val matchPoll: MatchPollData
    ) {
        override fun toString(): String = "Stat_match(matchPoll=$matchPoll)"
    }
    /**
     * __typename is requested beside the fragment spread in queryText, and all the fragment's
     * fields are held together as one MatchPollFragment value.
     */
    data class MatchPollData(val __typename: String
        , val matchPollFragment: MatchPollFragment
    ) {
        override fun toString(): String =
            "MatchPoll(__typename=$__typename, matchPollFragment=$matchPollFragment)"
    }
    override fun name(): String = "GetMatchPoll"

companion object {
        /**
         * Returns the query together with the MatchPollFragment definition, because every fragment
         * spread in a GraphQL query must be defined in the same document.
         */
        fun queryText(): String {
            return "query GetMatchPoll(\$matchId: ID!) { stat { football { stat_match(id: \$matchId) { matchPoll { __typename ...MatchPollFragment } } } } }  fragment MatchPollFragment on MatchPoll { status chosenOption pollResult { drawVotes awayTeamVotes homeTeamVotes } }"
        }
    }

    override fun adapter(): Adapter<StatOnlyData> = StatOnlyAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        MatchIdAdapter2.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "3f94e4d64e6c79f815143d7a888e73b78bb54df3f82f33b4d0bc18f09dceb5a1"

    /**
     * Only matchId takes part in equality and in hashCode, so two instances for the same match
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMatchPollQuery) return false
        if (matchId != other.matchId) return false
        return true
    }

    override fun hashCode(): Int = matchId.hashCode()

    override fun toString(): String = "GetMatchPollQuery(matchId=$matchId)"
}
