/*
 * Converts MatchEventsFragment.Event to and from JSON. id and type are required, outcome is an
 * optional string, and value is an optional nested object read through MatchEventValueAdapter.
 * Keys may arrive in any order, and the required-field checks run only after the whole object has
 * been scanned.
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

public object TimelineEventFragmentAdapter : Adapter<MatchEventsFragment.Event> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "type", "outcome", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.Event {
    var _id: String? = null
    var _type: StatEnumTypeTimeline? = null
    var _outcome: String? = null
    var _value: MatchEventsFragment.Value? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // type goes through StatEnumTypeTimelineAdapter, which produces a StatEnumTypeTimeline;
        // toJson encodes it back with the same adapter.
        1 -> _type = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
        2 -> _outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the value object so adapters that rewind can reread it, and nullable()
        // lets a JSON null leave value as null.
        3 -> _value = MatchEventValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If id or type is absent, missingField raises an error naming that key, and the event is
    // never built.
    return MatchEventsFragment.Event(
      id = _id ?: missingField(reader, "id"),
      type = _type ?: missingField(reader, "type"),
      outcome = _outcome,
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchEventsFragment.Event,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("outcome")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)
    writer.name("value")
    MatchEventValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
  }
}
