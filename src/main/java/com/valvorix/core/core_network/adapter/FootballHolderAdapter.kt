/*
 * Reads and writes FootballQuery.FootballHolder, a wrapper with one required field, football,
 * which FootballAdapter handles inside a JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballQuery

internal object FootballHolderAdapter : Adapter<FootballQuery.FootballHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballQuery.FootballHolder {
        var football: FootballQuery.Football? = null
        // Each listed name that is read sets its matching variable, so a later duplicate of
        // football overwrites an earlier one. The loop ends on any other selectName result.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = FootballAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without football makes missingField throw, rather than building a holder with
        // no value.
        return FootballQuery.FootballHolder(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballQuery.FootballHolder) {
        writer.name("football")
        FootballAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
