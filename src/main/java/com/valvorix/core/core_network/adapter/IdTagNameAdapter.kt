/*
 * Decodes and encodes a team header entry with a required id, an optional tag object and a
 * required name. Each JSON field is matched by its position in RESPONSE_NAMES and read with its
 * own adapter. toJson writes the three fields back in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object IdTagNameAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.IdTagName> {
    /**
     * Positions 0, 1 and 2 map to the when branches for id, tag and name.
     */
    private val RESPONSE_NAMES = listOf("id", "tag", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.IdTagName {
        var id: kotlin.String? = null
        var tag: GetTagTeamHeaderDataByIdQuery.IdData? = null
        var name: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null tag into null; otherwise obj() reads the nested
                // object through IdAdapter11.
                1 -> tag = IdAdapter11.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required: if either was never read, missingField raises an error naming
        // it. A missing tag just stays null.
        return GetTagTeamHeaderDataByIdQuery.IdTagName(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.IdTagName
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        IdAdapter11.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
