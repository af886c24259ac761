/*
 * Converts a venue object of GetTagTeamHeaderDataByIdQuery with fields id, name, capacity and tag.
 * fromJson reads keys in any order into local variables, then requires id, name and capacity while
 * allowing tag to be null. The nested tag object goes through IdTitleAdapter10, wrapped to handle
 * both the object braces and JSON null, and toJson writes all four keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object VenueAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.VenueData> {
    /**
     * The index of each name selects the when branch below, so 2 means capacity and 3 means tag;
     * the two must be changed together.
     */
    private val ResponseKeys: List<String> = listOf("id", "name", "capacity", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.VenueData {
        var _id: String? = null
        var _name: String? = null
        var _capacity: Int? = null
        var _tag: GetTagTeamHeaderDataByIdQuery.VenueTagData? = null

        // One field is read per pass until selectName returns a value outside 0..3, which ends the
        // loop; a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(ResponseKeys)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null for tag give null without calling IdTitleAdapter10,
                // and obj() handles the braces of the nested object.
                3 -> _tag =
                    IdTitleAdapter10.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a null is rejected, so {"id":"7","name":"Arena","capacity":0} yields capacity 0 and
        // tag null, while a response with no capacity key makes missingField throw.
        return GetTagTeamHeaderDataByIdQuery.VenueData(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            capacity = _capacity ?: missingField(reader, "capacity"),
            tag = _tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.VenueData,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)
        // tag is always written, as an explicit null when the value is null.
        writer.name("tag")
        IdTitleAdapter10.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
