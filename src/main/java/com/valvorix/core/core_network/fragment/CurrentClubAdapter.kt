/*
 * Builds the current club of a TagPersonFullInfoFragment from one JSON object. fromJson reads
 * __typename, then rewinds and lets TeamInfoAdapter parse the team fields from the same object.
 * toJson writes __typename and then the team's keys into the same object, with no nesting.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CurrentClubAdapter : Adapter<TagPersonFullInfoFragment.CurrentClub> {
  /**
   * Only __typename is read here; TeamInfoAdapter reads every other key in the second pass.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.CurrentClub {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first loop consumed the object, so rewinding is what lets TeamInfoAdapter see its keys.
    reader.rewind()
    val _teamFullInfoFragment = TeamInfoAdapter.fromJson(reader, customScalarAdapters)

    // An absent __typename makes missingField throw, but only after TeamInfoAdapter has parsed.
    return TagPersonFullInfoFragment.CurrentClub(
      __typename = __typename ?: missingField(reader, "__typename"),
      teamFullInfoFragment = _teamFullInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonFullInfoFragment.CurrentClub,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The team fields follow __typename in the object the caller opened.
    TeamInfoAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
  }
}
