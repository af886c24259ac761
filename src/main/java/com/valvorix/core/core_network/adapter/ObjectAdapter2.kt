/*
 * Converts the remove part of a reaction-cancelling mutation between JSON and a Remove object.
 * Remove holds a single required field named object, whose contents LikeCountAdapter3 reads and
 * writes through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CancelReactionMutation

object ObjectAdapter2 : Adapter<CancelReactionMutation.Remove> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReactionMutation.Remove {
        var _object: CancelReactionMutation.Object? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _object = LikeCountAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The field name is a Kotlin keyword, hence the backticks. An absent key makes
        // missingField raise an error naming "object".
        return CancelReactionMutation.Remove(
            `object` = _object ?: missingField(reader, "object")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelReactionMutation.Remove) {
        // Writes the pair into an object the caller has already opened.
        writer.name("object")
        LikeCountAdapter3.obj().toJson(writer, customScalarAdapters, value.`object`)
    }

    private val RESPONSE_NAMES = listOf("object")
}
