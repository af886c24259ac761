/*
 * Reads and writes one timeline event of GetMatchHeaderQuery, combining string, enum and
 * nested-object adapters. Parsing fills four local variables in whatever order the keys arrive and
 * then enforces the required ones. Writing always emits all four keys in a fixed order, nulls
 * included.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Event
import com.valvorix.core.core_network.GetMatchHeaderQuery.Value
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineAdapter

/**
 * Maps one timeline GetMatchHeaderQuery.Event. id and type are required, while outcome and value may be null or
 * absent.
 */
internal object TimelineEventAdapter : Adapter<GetMatchHeaderQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Event {
        var id: String? = null
        var type: StatEnumTypeTimeline? = null
        var outcome: String? = null
        var value: GetMatchHeaderQuery.Value? = null
        // break@loop exits the while loop once selectName returns -1 at the end of the object.
        // Keys not in RESPONSE_NAMES are skipped along the way.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
                2 -> outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before TypenameWithStatScoreAdapter reads
                // it, so that adapter can revisit its fields. nullable() turns a JSON null into a
                // null value.
                3 -> value = TypenameWithStatScoreAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object with id and type but neither outcome nor value still parses, leaving both
        // null. One without id throws from missingField before type is checked.
        return GetMatchHeaderQuery.Event(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            outcome = outcome,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Event) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("outcome")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)
        writer.name("value")
        TypenameWithStatScoreAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("id", "type", "outcome", "value")
}
