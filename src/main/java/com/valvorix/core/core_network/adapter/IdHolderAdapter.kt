/*
 * Converts a tag object, reduced to its required string "id", to and from
 * GetTransfersWidgetTopTournamentsQuery.Tag using the built-in StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object IdHolderAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Tag> {

    private val RESPONSE_KEYS = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Tag {
        var _id: String? = null
        while (true) {
            // selectName returns 0 only for "id" and skips every other key, then returns -1 at the
            // end of the object to leave the loop. If "id" is repeated, the last value is kept.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when "id" never appeared, so GetTransfersWidgetTopTournamentsQuery.Tag.id is never null.
        return GetTransfersWidgetTopTournamentsQuery.Tag(
            id = _id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Tag) {
        // toJson writes only the "id" pair; the object's braces come from the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
