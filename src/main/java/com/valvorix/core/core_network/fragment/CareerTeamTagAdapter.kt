/*
 * Reads and writes a team tag object that carries only a required id string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CareerTeamTagAdapter : Adapter<DefaultValueHolderFragment.TeamTag> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.TeamTag {
    var _id: String? = null

    // If id occurs twice, the later value wins, because each match just reassigns _id.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When no id key was read, missingField throws, so a TeamTag is never built with a null id.
    return DefaultValueHolderFragment.TeamTag(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.TeamTag,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
