/*
 * Converts the team of a ranking item, made of required id and name strings and an optional tag
 * object. The tag is parsed by SeasonTeamRankingTagAdapter, which rewinds its reader, so it is
 * wrapped in obj(true) to buffer the tag object and in nullable() so that a JSON null tag gives a
 * null Tag.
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

public object SeasonTeamRankingTeamAdapter : Adapter<SeasonTeamRankingStatFragment.Team> {
  /**
   * Indices 0, 1 and 2 map to id, name and tag in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Team {
    var _id: String? = null
    var _name: String? = null
    var _tag: SeasonTeamRankingStatFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() is the outer wrapper, so a null token is dealt with before obj(true) would
        // try to open an object.
        2 -> _tag = SeasonTeamRankingTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // tag stays null both when its key is absent and when it is JSON null, while only id and name
    // throw through missingField; for example, {"id":"7","name":"A"} yields Team(id="7", name="A",
    // tag=null).
    return SeasonTeamRankingStatFragment.Team(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTeamRankingStatFragment.Team,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tag")
    // Writing uses the same obj(true).nullable() chain, so a null tag is written as an explicit
    // JSON null under the "tag" key.
    SeasonTeamRankingTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
