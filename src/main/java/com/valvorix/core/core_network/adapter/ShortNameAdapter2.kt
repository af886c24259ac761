/*
 * Reads and writes SourceVariables.ShortName, an object carrying one required shortName string,
 * using Apollo's StringAdapter for the value. fromJson loops over names until selectName returns
 * anything but 0, then builds the value. toJson writes the single name and value pair into an
 * object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables

object ShortNameAdapter2 : Adapter<SourceVariables.ShortName> {
    private val RESPONSE_NAMES = listOf("shortName")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SourceVariables.ShortName {
        var shortName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when shortName is absent, so a ShortName is never built with a null
        // name.
        return SourceVariables.ShortName(
            shortName = shortName ?: missingField(reader, "shortName")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SourceVariables.ShortName,
    ) {
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
}
