/*
 * Parses VoteWhoWins of VoteMatchPollMutation by reading __typename and then re-reading the same
 * object with MatchPollFragmentAdapter, which runs whatever the type is. write reverses this: it
 * emits __typename and then lets the fragment adapter append its fields to the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.fragment.MatchPollFragmentAdapter

object TypenameFragmentAdapter28 :
    com.apollographql.apollo.api.Adapter<VoteMatchPollMutation.VoteWhoWins> {

    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: VoteMatchPollMutation.VoteWhoWins
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): VoteMatchPollMutation.VoteWhoWins {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // rewind goes back to the start of the object so the fragment adapter sees all fields.
        // This needs a reader that can replay the object, such as a buffered one.
        reader.rewind()
        val matchPollFragment = MatchPollFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The __typename check comes after fragment parsing, so a response lacking __typename is
        // reported only once MatchPollFragmentAdapter has read the object without error.
        return VoteMatchPollMutation.VoteWhoWins(
            __typename = __typename
                ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            matchPollFragment = matchPollFragment
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: VoteMatchPollMutation.VoteWhoWins
    ) {
        with(value) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(
                writer,
                customScalarAdapters,
                __typename
            )
            MatchPollFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                matchPollFragment
            )
        }
    }
}
