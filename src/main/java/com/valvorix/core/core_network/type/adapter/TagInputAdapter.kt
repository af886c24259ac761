/*
 * Serializes TagPageExtraInput into JSON object fields: the required id on every call, then
 * tagType, tab, season and tournament only when each is Optional.Present. Reading throws, as the
 * type is input-only.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.TagPageExtraInput
import com.apollographql.apollo.api.NullableStringAdapter

object TagInputAdapter : Adapter<TagPageExtraInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageExtraInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPageExtraInput
  ) {
    // The caller must already have begun the enclosing object, because this method writes only
    // name and value pairs.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional fields are written only when explicitly set
    if (value.tagType is Optional.Present) {
      writer.name("tagType")
      // present() unwraps the Optional and nullable() permits null, so Present(null) writes
      // "tagType": null while Absent omits the key.
      TagPageTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tagType)
    }
    if (value.tab is Optional.Present) {
      writer.name("tab")
      TagTabAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tab)
    }
    if (value.season is Optional.Present) {
      writer.name("season")
      // Season and tournament go through NullableStringAdapter, so Present(null) sends an explicit
      // JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.season)
    }
    if (value.tournament is Optional.Present) {
      writer.name("tournament")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tournament)
    }
  }
}
