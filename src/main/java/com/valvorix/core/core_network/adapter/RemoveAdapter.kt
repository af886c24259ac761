/*
 * Reads and writes the ReactionsMutations object of CancelReactionMutation, whose single required
 * field "remove" is handled by ObjectAdapter2 via obj(). fromJson loops over keys until it has
 * seen "remove" or runs out, then builds ReactionsMutations; toJson writes the same key.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CancelReactionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CancelReactionMutation.ReactionsMutations
import com.valvorix.core.core_network.CancelReactionMutation.Remove

object RemoveAdapter : Adapter<CancelReactionMutation.ReactionsMutations> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReactionMutation.ReactionsMutations {
        var remove: CancelReactionMutation.Remove? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes ObjectAdapter2 consume the nested object's opening and closing
                // braces, so that adapter handles only the fields inside.
                0 -> remove = ObjectAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when "remove" was absent from the object.
        return CancelReactionMutation.ReactionsMutations(
            remove = remove ?: missingField(reader, "remove"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancelReactionMutation.ReactionsMutations,
    ) {
        writer.name("remove")
        ObjectAdapter2.obj().toJson(writer, customScalarAdapters, value.remove)
    }

    private val RESPONSE_NAMES = listOf("remove")
}
