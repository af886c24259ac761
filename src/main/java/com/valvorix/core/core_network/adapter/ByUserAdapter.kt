/*
 * Reads and writes the ByUser wrapper of CommentsResponse. fromJson scans the current object's
 * names and hands the ByUser value to PaginatedItemsAdapter3 inside an obj() wrapper, and toJson
 * writes that one field back through the same chain. The field is required, so reading an object
 * without it throws from missingField.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CommentsResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
internal object ByUserAdapter : Adapter<CommentsResponse.CommentsQueries> {
    private val FIELD_NAMES = listOf("ByUser")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CommentsResponse.CommentsQueries {
        // Stays null until the ByUser key is matched, and a repeated key simply overwrites the
        // earlier value.
        var _byUser: CommentsResponse.PaginatedItemsData? = null

        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _byUser = PaginatedItemsAdapter3.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@UNKNOWN
            }
        }

        return CommentsResponse.CommentsQueries(
            byUser = _byUser ?: missingField(reader, "ByUser")
        )
    }

    /**
     * Writes only the ByUser key and its nested object and opens no object itself, so the caller
     * must already be inside one.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsResponse.CommentsQueries
    ) {
        writer.name("ByUser")
        PaginatedItemsAdapter3.obj().toJson(writer, customScalarAdapters, value.byUser)
    }
}
