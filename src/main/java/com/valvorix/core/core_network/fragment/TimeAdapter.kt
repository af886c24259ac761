/*
 * Converts MatchEventsFragment.OnStatMatchStarted, whose only field is a required time string, to
 * and from JSON. fromJson loops until the reader reports no further match in RESPONSE_NAMES and
 * keeps the last time value seen, then throws through missingField if none arrived. toJson writes
 * the single time field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TimeAdapter : Adapter<MatchEventsFragment.OnStatMatchStarted> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): MatchEventsFragment.OnStatMatchStarted {
        var time: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MatchEventsFragment.OnStatMatchStarted(time = time ?: missingField(reader, "time"))
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MatchEventsFragment.OnStatMatchStarted,
    ) {
        writer.name("time")
        StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }

    /**
     * This is a one-entry list, so only index 0 assigns a value.
     */
    private val RESPONSE_NAMES = listOf("time")
}
