/*
 * Converts match timeline events to and from MatchContentDataFragment.Event. fromJson reads id and
 * type as required fields and outcome and value as optional ones, handing type to
 * StatEnumTypeTimelineAdapter and the nested value object to ValueAdapter. write emits all four
 * keys in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineAdapter

object TimelineEventAdapter : Adapter<MatchContentDataFragment.Event> {

    private val RESPONSE_NAMES = listOf(
        "id",
        "type",
        "outcome",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Event {
        var id: String? = null
        // The JSON key is "type", but the value is held in timeline until the Event is built,
        // where it becomes the type property.
        var timeline: StatEnumTypeTimeline? = null
        var outcome: String? = null
        var value: MatchContentDataFragment.Value? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> timeline = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
                2 -> outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the value object so that ValueAdapter gets a rewindable
                // reader, and nullable() turns a JSON null into a null value.
                3 -> value = ValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and type must have been seen: for the input {"id":"7"}, the type check fails and
        // missingField throws.
        return MatchContentDataFragment.Event(
            id = id ?: missingField(reader, "id"),
            type = timeline ?: missingField(reader, "type"),
            outcome = outcome,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.Event) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.Event) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("outcome")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)
        writer.name("value")
        // value.value is the event's optional nested object; when it is null, it is written as a
        // JSON null.
        ValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
