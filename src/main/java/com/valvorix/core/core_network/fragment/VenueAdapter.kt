/*
 * Maps StadiumFragment to and from Apollo JSON. Each field name read from the stream is matched to
 * its index in fieldNames and decoded with the matching adapter. tag and country go through
 * obj().nullable() wrappers because they are optional nested objects. After the loop, name,
 * capacity and city must be present or missingField is called, while tag and country may stay
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object VenueAdapter : Adapter<StadiumFragment> {
    /**
     * The order matters: positions 0 to 4 here are the branch numbers used in fromJson.
     */
    private val fieldNames = listOf("name", "tag", "capacity", "country", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StadiumFragment {
        // Each holder starts as null, so a field missing from the JSON can be detected after the
        // loop.
        var name: kotlin.String? = null
        var tag: StadiumFragment.Tag? = null
        var capacity: kotlin.Int? = null
        var country: StadiumFragment.Country? = null
        var city: kotlin.String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets tag be JSON null; obj() reads the nested object's braces around
                // StadiumTagAdapter.
                1 -> tag = StadiumTagAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                2 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                // country uses the same nullable object wrapping as tag.
                3 -> country =
                    StadiumCountryAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, JSON with name and city but no capacity fails at capacity, while JSON
        // without tag and country builds with both left null.
        return StadiumFragment(
            name = name ?: missingField(reader, "name"),
            tag = tag,
            capacity = capacity ?: missingField(reader, "capacity"),
            country = country,
            city = city ?: missingField(reader, "city")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StadiumFragment) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // tag and country are written even when they are null, as explicit JSON nulls through the
        // nullable wrapper.
        StadiumTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)
        writer.name("country")
        StadiumCountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
}
