/*
 * Reads and writes MainPictureFragment.Picture, whose only field is the required string main. The
 * JSON key and the Kotlin property share that name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MainFieldAdapter : Adapter<MainPictureFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "main"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainPictureFragment.Picture {
    var main: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If main was never matched, missingField throws instead of building a Picture, so callers get
    // either a full object or an exception.
    return MainPictureFragment.Picture(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MainPictureFragment.Picture,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
