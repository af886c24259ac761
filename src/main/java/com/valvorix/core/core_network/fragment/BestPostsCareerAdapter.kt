/*
 * Reads and writes one career entry of a player tag, whose only field is an optional team object
 * parsed by BestPostsTeamAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BestPostsCareerAdapter : Adapter<BestPostsTagsFragment.Career> {
  public val RESPONSE_NAMES: List<String> = listOf("team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.Career {
    var _team: BestPostsTagsFragment.Team? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps the team adapter with begin and end object handling and buffers the
        // object, so the rewind inside BestPostsTeamAdapter works; nullable maps a JSON null to a
        // null team.
        0 -> _team = BestPostsTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No missingField here: an absent team simply yields Career(team = null).
    return BestPostsTagsFragment.Career(
      team = _team
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BestPostsTagsFragment.Career,
  ) {
    writer.name("team")
    BestPostsTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
