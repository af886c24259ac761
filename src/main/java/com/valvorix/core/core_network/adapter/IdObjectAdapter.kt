/*
 * Maps the object modelled by EditCommentMutation.EditText, which holds only a required string id,
 * between JSON and Kotlin.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.EditCommentMutation

public object IdObjectAdapter : Adapter<EditCommentMutation.EditText> {
  private val RESPONSE_NAMES: List<String> = listOf("id")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditCommentMutation.EditText {
    var id: String? = null
    // Fields other than id are passed over; the loop stops when selectName reports no further
    // listed name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id never appeared, the read fails via missingField, so an EditText is never built with a
    // null id.
    return EditCommentMutation.EditText(
      id = id ?: missingField(reader, "id")
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditCommentMutation.EditText,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
