/*
 * Converts AddReactionMutation's ReactionsMutations, whose single required react object is read
 * and written by ObjectAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionMutation.React
import com.valvorix.core.core_network.AddReactionMutation.ReactionsMutations

object ReactAdapter : Adapter<ReactionsMutations> {
    private val RESPONSE_NAMES = listOf(
        "react",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsMutations {
        var react: React? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() expects a JSON object for react; there is no nullable() wrapper.
                0 -> react = ObjectAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If react never appeared, missingField throws, so a ReactionsMutations is never built
        // without a reaction.
        return ReactionsMutations(
            react = react ?: missingField(reader, "react"),
        )
    }

    /**
     * Writes the react key and its nested object; the outer braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionsMutations) {
        writer.name("react")
        ObjectAdapter.obj().toJson(writer, customScalarAdapters, value.react)
    }
}
