/*
 * Maps GetMatchHomeTabDataQuery.Tournament to and from a JSON object with one required string
 * field, name, which is read and written through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

object NameAdapter3 : Adapter<GetMatchHomeTabDataQuery.Tournament> {
  private val RESPONSE_NAMES = listOf<String>("name")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Tournament {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // When the name key repeats, each read overwrites the previous one, so the last value
        // wins.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without name, such as {} or one holding only other keys, reaches this point with
    // name still null and fails in missingField.
    return GetMatchHomeTabDataQuery.Tournament(
        name = name ?: missingField(reader, "name")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchHomeTabDataQuery.Tournament,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
