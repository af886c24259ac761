/*
 * Converts GetTagTeamHeaderDataByIdQuery.Captain to and from JSON using three keys: id and
 * lastName as plain strings, and tag as a nested object handled by TitleIdAdapter. fromJson
 * collects whichever keys appear, in any order, and then builds the Captain. toJson writes the
 * three keys in list order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.PersonTag

object PersonAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.Captain> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "tag",
            "lastName"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Captain {
        var id: String? = null
        var tag: GetTagTeamHeaderDataByIdQuery.PersonTag? = null
        var lastName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both strings use the non-null StringAdapter, while tag goes through nullable(),
                // which turns a JSON null into a Kotlin null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // TitleIdAdapter is wrapped first in obj() for the nested object and then in
                // nullable(), so a JSON null tag reads as null and is never passed to
                // TitleIdAdapter.
                1 -> tag = TitleIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // tag stays null when missing. id and lastName raise via missingField, so a GetTagTeamHeaderDataByIdQuery.Captain always
        // carries both strings.
        return GetTagTeamHeaderDataByIdQuery.Captain(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            lastName = lastName ?: missingField(reader, "lastName")
        )
    }

    /**
     * tag is written even when null, as JSON null, so every GetTagTeamHeaderDataByIdQuery.Captain serializes with all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Captain) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        TitleIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
