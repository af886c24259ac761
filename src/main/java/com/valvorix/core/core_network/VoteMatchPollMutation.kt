/*
 * Builds the GraphQL mutation that casts a vote in a match's who-wins poll and returns the poll's
 * status, the chosen option and the vote counts. The two constructor arguments are written as
 * variables by MatchChoiceVariablesAdapter, then OPERATION_DOCUMENT is sent, and the reply is
 * parsed through PollMutationsAdapter into Data, PollMutations and VoteWhoWins.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchChoiceVariablesAdapter
import com.valvorix.core.core_network.adapter.PollMutationsAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.MatchPollOption
import com.apollographql.apollo.api.CompiledField

/**
 * Both variables are non-null, matching ID! and MatchPollOption! in the document. equals, hashCode
 * and toString use exactly these two values.
 */
class VoteMatchPollMutation(
    val matchId: String,
    val chosenOption: MatchPollOption,
) : Mutation<VoteMatchPollMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = PollMutationsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchChoiceVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoteMatchPollMutation) return false
        return matchId == other.matchId &&
            chosenOption == other.chosenOption
    }

    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + chosenOption.hashCode()
        return result
    }

    override fun id(): String = ID

    override fun toString(): String =
        "VoteMatchPollMutation(matchId=$matchId, chosenOption=$chosenOption)"

    /**
     * pollMutations is nullable, so callers must handle a reply whose data has no pollMutations.
     * voteWhoWins inside it is typed non-null.
     */
    data class Data(
        val pollMutations: PollMutations?,
    ) : Mutation.Data

    data class PollMutations(
        val voteWhoWins: VoteWhoWins,
    )

    data class VoteWhoWins(
        val __typename: String,
        val matchPollFragment: MatchPollFragment,
    )

    companion object {
        const val OPERATION_NAME: String = "VoteMatchPoll"

        /**
         * The document sends $matchId to the input field spelled matchID and sends $chosenOption
         * unchanged. The reply's selection comes only from MatchPollFragment, which holds the
         * status, the chosen option and the draw, away and home vote counts.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "mutation VoteMatchPoll(${'$'}matchId: ID!, ${'$'}chosenOption: MatchPollOption!) " +
                "{ pollMutations { voteWhoWins(input: { chosenOption: ${'$'}chosenOption matchID: ${'$'}matchId } )" +
                " { __typename ...MatchPollFragment } } }  " +
                "fragment MatchPollFragment on MatchPoll " +
                "{ status chosenOption pollResult { drawVotes awayTeamVotes homeTeamVotes } }"

        const val ID: String =
            "b68efac15d4d261a275b070792925e096ef0f1be28b40ba78272014840f8edbc"
    }
}
