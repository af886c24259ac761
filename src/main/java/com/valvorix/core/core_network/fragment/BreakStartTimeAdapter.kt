/*
 * Reads and writes the break-start event part of MatchEventsFragment, which carries only an
 * optional time string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object BreakStartTimeAdapter : Adapter<MatchEventsFragment.OnStatBreakStart> {
  public val RESPONSE_NAMES: List<String> = listOf("time")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatBreakStart {
    var _time: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent time key both give time = null, because no missingField check
        // applies.
        0 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchEventsFragment.OnStatBreakStart(
      time = _time
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchEventsFragment.OnStatBreakStart,
  ) {
    // time is always named in the output, written as a string or as JSON null. For example, time =
    // null writes "time": null.
    writer.name("time")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
  }
}
