/*
 * Converts an IdTag of GetTagTournamentHeaderDataByIdQuery between JSON and Kotlin. fromJson
 * collects the two keys into locals and then builds the result, and toJson writes the same two
 * keys back in the same order.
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
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object IdTagAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.IdTag> {
    /**
     * Each name's position in this list is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val FIELD_NAMES = listOf("id", "tag")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.IdTag {
        var id: String? = null
        var tag: GetTagTournamentHeaderDataByIdQuery.TagObject? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = TitledItemAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is required, so an object without it fails through missingField, even if tag is
        // present; an absent tag simply stays null.
        return GetTagTournamentHeaderDataByIdQuery.IdTag(id = id ?: missingField(reader, "id"), tag)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.IdTag
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        TitledItemAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
