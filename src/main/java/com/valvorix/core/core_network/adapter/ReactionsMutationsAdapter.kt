/*
 * Turns the root data of AddReactionsToContentMutation, with its single required
 * "reactionsMutations" object, into AddReactionsToContentMutation.Data and back. ReactAdapter2
 * handles the nested object in both directions. The nested object is not wrapped in nullable(),
 * and the loop is followed by a missingField check, so a response without this key fails.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionsToContentMutation

object ReactionsMutationsAdapter: Adapter<AddReactionsToContentMutation.Data> {

    /**
     * Index 0 is the only accepted key. Anything else ends the read loop.
     */
    private val RESPONSE_NAMES = listOf(
        "reactionsMutations",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AddReactionsToContentMutation.Data {
        // Stays null only when the key never appears. That case is rejected below.
        var reactionsMutations: AddReactionsToContentMutation.ReactionsMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the braces around the nested object. Without nullable(), a JSON null
                // is not mapped to a Kotlin null here.
                0 -> reactionsMutations = ReactAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so the value passed to Data below is non-null.
        if (reactionsMutations == null) {
            missingField(reader, "reactionsMutations")
        }
        return AddReactionsToContentMutation.Data(
            reactionsMutations = reactionsMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddReactionsToContentMutation.Data,
    ) {
        writer.name("reactionsMutations")
        // Writes the nested object under the same key that fromJson reads, so a value written here
        // can be read back.
        ReactAdapter2.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
}
