/*
 * Converts PlayerMatchStatInfoNameFragment to and from JSON: a required lastName string and an
 * optional tag object handled by ExtraDataAdapter. fromJson collects both keys in any order, and
 * toJson writes lastName and then tag.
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

object FragmentAdapter : Adapter<PlayerMatchStatInfoNameFragment> {
  private val RESPONSE_NAMES = listOf(
      "lastName",
      "tag"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment {
    var lastName: String? = null
    var tag: PlayerMatchStatInfoNameFragment.Tag? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        // tag may be absent or JSON null, and it stays null either way.
        1 -> tag = ExtraDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only lastName is checked. {"tag":null} throws through missingField, while {"lastName":"X"}
    // gives tag = null.
    return PlayerMatchStatInfoNameFragment(
      lastName = lastName ?: missingField(reader, "lastName"),
      tag = tag
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerMatchStatInfoNameFragment,
  ) {
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // tag is written even when null, so the output always has both keys.
    writer.name("tag")
    ExtraDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
