/*
 * Converts a team object with one optional tag between JSON and PlayersStatFragment.Team,
 * delegating the tag's contents to ClubLogoFragmentAdapter in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PlayersStatTeamAdapter : Adapter<PlayersStatFragment.Team> {
  public val RESPONSE_NAMES: List<String> = listOf("tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Team {
    var _tag: PlayersStatFragment.TagWithLogo? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the tag's object boundaries and nullable() lets a JSON null come through
        // as null. A missing tag key also leaves _tag null, since no missingField check follows.
        0 -> _tag = ClubLogoFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlayersStatFragment.Team(
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayersStatFragment.Team,
  ) {
    writer.name("tag")
    ClubLogoFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
