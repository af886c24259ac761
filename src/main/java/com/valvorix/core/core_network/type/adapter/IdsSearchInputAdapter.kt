/*
 * Serializes TagIDsInput into the fields of a JSON object: ids as a string list, idType through
 * TagIdTypeAdapter, and HRUSearchArgs only when it is set. Reading it back is not supported and
 * throws.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.TagIDsInput

object IdsSearchInputAdapter : Adapter<TagIDsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIDsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagIDsInput
  ) {
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("idType")
    TagIdTypeAdapter.toJson(writer, customScalarAdapters, value.idType)
    // Optional fields are written only when explicitly set
    if (value.hruSearchArgs is Optional.Present) {
      writer.name("HRUSearchArgs")
      // The adapter chain unwraps the Optional, allows null, writes an array and wraps each
      // element in an object. So Present(null) sends "HRUSearchArgs": null, while Absent leaves
      // the key out entirely.
      HruInputTypeAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.hruSearchArgs)
    }
  }
}
