/*
 * Converts MatchEventsFragment.OnStatMatchEnded to and from the fields of a JSON object that the
 * caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
/**
 * Reads MatchEventsFragment.OnStatMatchEnded, whose only field, time, is a required string. An object without it makes
 * missingField throw.
 */
object TimeAdapter2 : Adapter<MatchEventsFragment.OnStatMatchEnded> {
    private val RESPONSE_NAMES: List<String> = listOf("time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatMatchEnded {
        var time: String? = null
        while (true) {
            // When selectName returns no index from RESPONSE_NAMES, the else branch finishes the
            // read; a repeated time key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (time == null) missingField(reader, "time")
                    return MatchEventsFragment.OnStatMatchEnded(time)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEventsFragment.OnStatMatchEnded) {
        // toJson emits only the name/value pair; opening and closing the surrounding object is
        // left to the caller.
        writer.name("time")
        StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
