/*
 * Converts a referee's tag object, holding one required id string, between JSON and
 * RefereeStatFragment.Tag. RefereeStatFragmentAdapter reaches it through obj().nullable().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RefereeTagAdapter : Adapter<RefereeStatFragment.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment.Tag {
    var _id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A tag object that is present but lacks id makes missingField throw. A null or absent tag
    // never reaches this fromJson and stays null.
    return RefereeStatFragment.Tag(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefereeStatFragment.Tag,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
