/*
 * Reads and writes a TeamId whose only field is the required string "id".
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter2 : Adapter<TeamId> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamId {
    var id: String? = null
    // Keys other than "id" never reach branch 0, and the loop stops as soon as selectName returns
    // anything other than 0.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An object with no "id" fails in missingField rather than yielding a TeamId with a made-up
    // id.
    return TeamId(
      id = id ?: missingField(reader, "id"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamId
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
