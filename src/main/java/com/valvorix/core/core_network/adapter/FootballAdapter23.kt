/*
 * Reads and writes GetMatchPollQuery's StatValue, whose only field, football, is a required object
 * parsed and written by StatMatchDataAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchPollQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchPollQuery.StatValue

internal object FootballAdapter23 : Adapter<StatValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValue {
        var football: GetMatchPollQuery.StatMatchData? = null
        // If "football" repeats, the last value read wins. The loop stops once selectName reports
        // no further matching key, and unknown keys are skipped.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatMatchDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent football makes missingField throw with the field name, so no StatValue is
        // built from a partial object.
        return StatValue(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatValue) {
        writer.name("football")
        StatMatchDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
