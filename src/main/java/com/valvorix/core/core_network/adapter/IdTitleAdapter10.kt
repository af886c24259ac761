/*
 * Reads and writes the venue tag data of GetTagTeamHeaderDataByIdQuery, an object with a required
 * id string and a required title object. The title goes to DefaultValueOptionDataAdapter wrapped
 * in obj(), so its inner braces are consumed or written there. Both fields must be present when
 * reading, and the first one missing makes the call throw.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object IdTitleAdapter10 : Adapter<GetTagTeamHeaderDataByIdQuery.VenueTagData> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.VenueTagData {
        var _id: String? = null
        var _title: GetTagTeamHeaderDataByIdQuery.DefaultValueOption? = null
        while (true) {
            // The indexes follow RESPONSE_NAMES, where 0 is "id" and 1 is "title", and the keys
            // may arrive in either order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = DefaultValueOptionDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTeamHeaderDataByIdQuery.VenueTagData(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.VenueTagData
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueOptionDataAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
