/*
 * Converts a lineup player's tag between JSON and TeamMostPopularLineupFragment.Tag. fromJson
 * reads __typename and id from the object, then rewinds and lets ItemAdapter parse the same object
 * into the nested fragment. toJson writes both strings and then ItemAdapter's fields into the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PopularLineupTagAdapter : Adapter<TeamMostPopularLineupFragment.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment.Tag {
    var __typename: String? = null
    var _id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop has already consumed the object's fields, so without this rewind ItemAdapter would
    // begin after the last field. The reader must support rewinding, which is why
    // PopularLineupPlayerAdapter wraps this adapter with obj(true).
    reader.rewind()
    val _tagPersonInfoFragment = ItemAdapter.fromJson(reader, customScalarAdapters)

    return TeamMostPopularLineupFragment.Tag(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = _id ?: missingField(reader, "id"),
      tagPersonInfoFragment = _tagPersonInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamMostPopularLineupFragment.Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
  }
}
