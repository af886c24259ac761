/*
 * Converts between the JSON of a Region object and GetTagTeamHeaderDataByIdQuery.Region, which
 * holds one optional string field. fromJson collects "defaultValue" in a field loop and builds the
 * object, and toJson writes that same single field back, so the two directions match.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueAdapter23 : Adapter<GetTagTeamHeaderDataByIdQuery.Region> {
    private val RESPONSE_NAMES = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Region {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter lets a JSON null or an absent key leave defaultValue null,
                // so unlike the required-field adapters no missingField error is raised.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.Region(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Region) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
