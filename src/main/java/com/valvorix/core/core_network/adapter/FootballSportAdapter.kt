/*
 * Reads and writes SeasonNameVariables.StatSummaryValue, an object with one required football
 * field whose contents are handled by StatPlayerHolderAdapter. fromJson collects the field in a
 * selectName loop and then checks that it is present. toJson and writeValue emit the same key, and
 * the caller opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SeasonNameVariables

object FootballSportAdapter : Adapter<SeasonNameVariables.StatSummaryValue> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SeasonNameVariables.StatSummaryValue {
        // Stays null until the football key is read; the nested adapter has no nullable() wrapper,
        // so the value is expected to be a JSON object.
        var football: SeasonNameVariables.StatPlayerHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    StatPlayerHolderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when football never appeared, so an object without it fails the
        // parse instead of producing a StatSummaryValue.
        return SeasonNameVariables.StatSummaryValue(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonNameVariables.StatSummaryValue,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonNameVariables.StatSummaryValue,
    ) {
        writer.name("football")
        // obj() wraps the nested adapter so that it writes the braces of the holder object itself.
        StatPlayerHolderAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
