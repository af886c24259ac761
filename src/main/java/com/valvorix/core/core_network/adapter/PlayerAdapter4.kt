/*
 * Converts the PlayerRef object of TransfersQuery to and from JSON. Three keys are required: id
 * and dateOfBirth as strings, and fieldPosition, read through PositionAdapter into a Position.
 * nationality and tag may be absent or null. nationality is read as a list of objects through
 * PictureAdapter4. toJson writes the five fields under the same names, in FIELD_NAMES order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerAdapter4 : Adapter<TransfersQuery.PlayerRef> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.PlayerRef {
        var id: String? = null
        var fieldPosition: Position? = null
        var dateOfBirth: String? = null
        var nationality: List<TransfersQuery.Nationality>? = null
        var tag: TransfersQuery.PlayerTag? = null

        while (true) {
            // Each index is a position in FIELD_NAMES, so the list and these branches must keep
            // the same order.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // fieldPosition is not wrapped in nullable(), so PositionAdapter decodes the value
                // directly into the Position type.
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                // With obj().list().nullable(), the whole array may be null. Each element goes
                // through obj() without nullable(), however, so the list holds no null entries.
                3 -> nationality = PictureAdapter4.obj().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> tag = EntityInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: an object with id, fieldPosition and dateOfBirth but no nationality or tag
        // gives a PlayerRef with both of those set to null. Leaving out dateOfBirth makes
        // missingField throw with that name.
        return TransfersQuery.PlayerRef(
            id = id ?: missingField(reader, "id"),
            fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
            dateOfBirth = dateOfBirth ?: missingField(reader, "dateOfBirth"),
            nationality = nationality,
            tag = tag
        )
    }

    /**
     * The enclosing object is opened by the caller. A null nationality or tag is written as JSON
     * null, not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.PlayerRef) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("nationality")
        PictureAdapter4.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        EntityInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val FIELD_NAMES = listOf(
        "id",
        "fieldPosition",
        "dateOfBirth",
        "nationality",
        "tag"
    )
}
