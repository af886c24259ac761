/*
 * Reads PlayerInDataHolderFragment.PlayerInData, whose JSON object holds "__typename" beside the
 * fields that PlayerAdapter3 decodes. Reading takes two passes over that one object: first for
 * __typename, then, after a rewind, for PlayerAdapter3. Writing puts both sets of fields into one
 * flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PlayerTypenameAdapter : Adapter<PlayerInDataHolderFragment.PlayerInData> {
  private val jsonNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerInDataHolderFragment.PlayerInData {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object again
    reader.rewind()
    val statPlayerFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after PlayerAdapter3 has read the object. An error inside the
    // fragment therefore surfaces before a missing __typename does.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return PlayerInDataHolderFragment.PlayerInData(__typename, statPlayerFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerInDataHolderFragment.PlayerInData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
