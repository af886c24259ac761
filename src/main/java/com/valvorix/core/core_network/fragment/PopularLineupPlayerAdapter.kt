/*
 * Reads and writes the player info of a most-popular-lineup entry: four required strings plus an
 * optional tag parsed by PopularLineupTagAdapter. fromJson collects the fields in whatever order
 * the JSON lists them, then builds the result and fails on any absent required string. toJson
 * writes the five keys in the fixed order of RESPONSE_NAMES.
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

public object PopularLineupPlayerAdapter : Adapter<TeamMostPopularLineupFragment.PlayerInfo> {
  /**
   * Order matters here: selectName returns an index into this list, and the when branches below
   * depend on these positions, so "name" is 3 and "tag" is 4.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "name", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment.PlayerInfo {
    var _id: String? = null
    var _firstName: String? = null
    var _lastName: String? = null
    var _name: String? = null
    var _tag: TeamMostPopularLineupFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // The true argument asks obj to buffer the tag object. PopularLineupTagAdapter relies on
        // this because its fromJson calls rewind to read the same object twice.
        4 -> _tag = PopularLineupTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each missingField call throws, so a response lacking, say, lastName fails here rather than
    // producing a partial PlayerInfo; tag simply stays null when absent.
    return TeamMostPopularLineupFragment.PlayerInfo(
      id = _id ?: missingField(reader, "id"),
      firstName = _firstName ?: missingField(reader, "firstName"),
      lastName = _lastName ?: missingField(reader, "lastName"),
      name = _name ?: missingField(reader, "name"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamMostPopularLineupFragment.PlayerInfo,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tag")
    PopularLineupTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
