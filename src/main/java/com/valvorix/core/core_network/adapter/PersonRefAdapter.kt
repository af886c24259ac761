/*
 * Parses and writes GetPlayerProfileQuery.PlayerRef, a five-field object. fromJson collects each
 * field into a nullable local as selectName reports its index in RESPONSE_NAMES. It then checks
 * the three required fields (id, fieldPosition and dateOfBirth) before building the model, while
 * nationality and tag may stay null. toJson writes all five keys in list order, with nested values
 * going through PositionAdapter, PictureWrapperAdapter and TitledLogoAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerProfileQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PersonRefAdapter : Adapter<GetPlayerProfileQuery.PlayerRef> {

    /**
     * The order of this list fixes the indices matched in fromJson: "id" is 0 and "tag" is 4.
     * Adding or moving a name means changing the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("id", "fieldPosition", "dateOfBirth", "nationality", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerProfileQuery.PlayerRef {
        var id: String? = null
        var fieldPosition: Position? = null
        var dateOfBirth: String? = null
        var nationality: List<GetPlayerProfileQuery.Nationality>? = null
        var tag: GetPlayerProfileQuery.TitledLogoItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() applies to the whole list, so the list itself may be null. Each
                // element is read through obj() with no nullable() wrapper, so every entry must be
                // an object.
                3 -> nationality = PictureWrapperAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> tag = TitledLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Copying into vals lets the null checks below smart-cast the values for the constructor.
        val __id = id
        val __fieldPosition = fieldPosition
        val __dateOfBirth = dateOfBirth
        // The checks run in field order and missingField throws, so when several required fields
        // are absent, the error names "id" first.
        if (__id == null) missingField(reader, "id")
        if (__fieldPosition == null) missingField(reader, "fieldPosition")
        if (__dateOfBirth == null) missingField(reader, "dateOfBirth")
        return GetPlayerProfileQuery.PlayerRef(
            id = __id,
            fieldPosition = __fieldPosition,
            dateOfBirth = __dateOfBirth,
            nationality = nationality,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerProfileQuery.PlayerRef) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("nationality")
        PictureWrapperAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TitledLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
