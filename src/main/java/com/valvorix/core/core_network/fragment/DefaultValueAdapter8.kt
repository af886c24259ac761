/*
 * Converts a single-field object holding an optional string, defaultValue, to and from JSON.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter8 : Adapter<VenueData.DefaultValue> {

    private val defaultValueFieldNames = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VenueData.DefaultValue {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(defaultValueFieldNames)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing here can fail on input: an absent defaultValue and a JSON null both end up as
        // null.
        return VenueData.DefaultValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VenueData.DefaultValue) {
        // The name is always written, so a null value becomes an explicit JSON null rather than
        // being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
