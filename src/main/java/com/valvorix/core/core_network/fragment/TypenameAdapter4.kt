/*
 * Converts PlayerFragment.Data, whose JSON object mixes a __typename key with player-details
 * fields at the same level. fromJson reads __typename, rewinds, and then lets PlayerDetailsAdapter
 * parse the whole object into details. toJson writes __typename and then lets PlayerDetailsAdapter
 * append its fields into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameAdapter4 : Adapter<PlayerFragment.Data> {
  private val NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerFragment.Data {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val details = PlayerDetailsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename only throws through missingField after details is parsed, so a details
    // parse error surfaces first.
    return PlayerFragment.Data(
        __typename = __typename ?: missingField(reader, "__typename"),
            details = details
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, value: PlayerFragment.Data) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PlayerDetailsAdapter.toJson(writer, customScalarAdapters, value.details)
  }
}
