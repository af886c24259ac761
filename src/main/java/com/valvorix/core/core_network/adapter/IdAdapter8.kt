/*
 * Converts the delete result of DeleteCommentMutation to and from JSON; only its id string is read
 * and written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.DeleteCommentMutation

object IdAdapter8 : Adapter<DeleteCommentMutation.Delete> {
    private val RESPONSE_NAMES = listOf("id")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteCommentMutation.Delete {
        var id: String? = null
        // The loop ends at the first selectName result other than 0, and a repeated id key keeps
        // the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without an id makes missingField throw instead of returning a Delete with no
        // id.
        return DeleteCommentMutation.Delete(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteCommentMutation.Delete,
    ) {
        // Only the id name and value are emitted; the enclosing object is opened by the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
