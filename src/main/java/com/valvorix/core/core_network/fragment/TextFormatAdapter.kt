/*
 * Maps a body-text element between JSON and ParagraphElement.OnBodyText. text must be present,
 * while format is optional and is handed to TypenameFragmentAdapter4. Reading and writing use the
 * same wrapper around that adapter, so format is handled the same way in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextFormatAdapter : Adapter<ParagraphElement.OnBodyText> {
  private val KEYS = listOf("text","format")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement.OnBodyText {
    var text: String? = null
    var format: ParagraphElement.Format? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // format is read through a buffered, nullable wrapper; a JSON null gives a null format
        // instead of calling TypenameFragmentAdapter4.
        1 -> format = TypenameFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing text throws through missingField even when format was read, while a missing format
    // just stays null.
    return ParagraphElement.OnBodyText(text ?: missingField(reader, "text"), format)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParagraphElement.OnBodyText)
  {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("format")
    // A null format is written out as a JSON null.
    TypenameFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
  }
}
