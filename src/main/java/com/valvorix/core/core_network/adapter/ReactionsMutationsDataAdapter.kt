/*
 * Handles the Data of AddReactionMutation, whose one required field, reactionsMutations, is parsed
 * and written by ReactAdapter inside obj(). fromJson scans the keys, delegates the matching one,
 * fails if it is absent, then constructs Data.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.AddReactionMutation

object ReactionsMutationsDataAdapter : Adapter<AddReactionMutation.Data> {
    private val RESPONSE_NAMES = listOf("reactionsMutations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Data {
        var reactionsMutations: AddReactionMutation.ReactionsMutations? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key repeats, the last parsed object wins.
                0 -> reactionsMutations = ReactAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this check, Data would receive null for a non-null field; missingField stops
        // parsing with an error instead.
        reactionsMutations ?: missingField(reader, "reactionsMutations")
        return AddReactionMutation.Data(reactionsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Data) {
        writer.name("reactionsMutations")
        // toJson has no null branch because the field is non-null.
        ReactAdapter.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
}
