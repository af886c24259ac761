/*
 * Converts GetMatchHeaderQuery.Tournament, whose single field, tag, is an optional object handled
 * by IdTitleExtraAdapter for both reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object TagAdapter2 : Adapter<GetMatchHeaderQuery.Tournament> {
  private val RESPONSE_NAMES = listOf<String>("tag")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Tournament {
    var tag: GetMatchHeaderQuery.Tag? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // With nullable(), a JSON null and an absent tag key both leave tag null, and no error is
        // raised.
        0 -> tag = IdTitleExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetMatchHeaderQuery.Tournament(
        tag = tag
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchHeaderQuery.Tournament,
  ) {
    // The tag key is written even for a null value, so the output contains tag: null rather than
    // dropping the field.
    writer.name("tag")
    IdTitleExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
