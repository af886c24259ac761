/*
 * Converts the nearest-season object of IdentifiedData, which carries only a required shortName,
 * to and from JSON. A missing key fails through missingField, and toJson writes the single field
 * without the surrounding braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.IdentifiedData

object ShortNameAdapter : Adapter<IdentifiedData.NearestSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.NearestSeason {
        var shortName: String? = null
        while (true) {
            // Index 0 is the only match. Any other selectName result means no listed key is left,
            // so the loop returns.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return IdentifiedData.NearestSeason(
                    shortName = shortName ?: missingField(reader, "shortName"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedData.NearestSeason,
    ) {
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

    }

    private val RESPONSE_KEYS = listOf("shortName")
}
