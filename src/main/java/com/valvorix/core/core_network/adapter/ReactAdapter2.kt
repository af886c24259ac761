/*
 * Converts ReactionsMutations to and from a JSON object with one required key, react. The nested
 * object under react is handled by ObjectIdAdapter through an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionsToContentMutation.React
import com.valvorix.core.core_network.AddReactionsToContentMutation.ReactionsMutations

object ReactAdapter2 : Adapter<ReactionsMutations> {
    private val FIELD_NAMES = listOf("react")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsMutations {
        var react: React? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() without true streams the nested object directly, so ObjectIdAdapter reads
                // it in one pass, without the rewind support that a buffered wrapper gives.
                0 -> react = ObjectIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When the react key is absent, missingField throws here, so a ReactionsMutations with a
        // null react is never built.
        if (react == null) {
            missingField(reader, "react")
        }
        return ReactionsMutations(
            react = react
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionsMutations) {
        writer.name("react")
        ObjectIdAdapter.obj().toJson(writer, customScalarAdapters, value.react)
    }
}
