/*
 * Maps TeamShortInformationWidgetFragment.Player to and from JSON using only its required string
 * "id". Reading walks the object's keys until selectName stops matching, then rejects the result
 * if no id was found. Writing emits only "id", so the caller must already have opened the
 * enclosing object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PlayerIdAdapter : Adapter<TeamShortInformationWidgetFragment.Player> {
  private val jsonNames: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Player {
    var id: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, which lets only a non-null id reach the Player constructor.
    if (id == null) {
      missingField(reader, "id")
    }
    return TeamShortInformationWidgetFragment.Player(id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamShortInformationWidgetFragment.Player,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
