/*
 * Reads and writes the Youtube part of a structured body: a start value and a source string. Both
 * are nullable, so absent fields become null rather than errors. toJson always writes both names,
 * putting explicit nulls where a value is unset.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object YoutubeAdapter : Adapter<StructuredBodyFragment.Youtube> {
  public val RESPONSE_NAMES: List<String> = listOf("start", "source")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Youtube {
    var _start: Int? = null
    var _source: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // start is read as a nullable integer, so a JSON null and a missing field both leave it
        // null; no default offset is filled in.
        0 -> _start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StructuredBodyFragment.Youtube(
      start = _start,
      source = _source
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StructuredBodyFragment.Youtube,
  ) {
    writer.name("start")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
