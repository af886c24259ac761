/*
 * Converts the top-level data of the match-poll vote mutation. Its one optional key,
 * "pollMutations", holds an object that VoteWhoWinsAdapter handles in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.VoteMatchPollMutation

public object PollMutationsAdapter : com.apollographql.apollo.api.Adapter<VoteMatchPollMutation.Data> {
    private val RESPONSE_NAMES = listOf("pollMutations")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): VoteMatchPollMutation.Data {
        var pollMutations: VoteMatchPollMutation.PollMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets the server send null for this object. With no missingField
                // check, an absent key also yields null rather than an error.
                0 -> pollMutations = VoteWhoWinsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VoteMatchPollMutation.Data (
    pollMutations = pollMutations
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: VoteMatchPollMutation.Data,
    ) {
            writer.name("pollMutations")
        // A null value is written as a JSON null under the key; the key is not omitted.
        VoteWhoWinsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pollMutations)
    }
}
