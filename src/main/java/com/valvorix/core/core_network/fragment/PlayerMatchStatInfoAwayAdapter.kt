/*
 * Reads and writes PlayerMatchStatInfoFragment.Away, a JSON object that holds __typename beside
 * the team's fields. fromJson picks out __typename, rewinds, and lets TeamScoreFragmentAdapter
 * read the same object into matchTeamShortDataFragment. toJson writes __typename and then the team
 * fields into that object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PlayerMatchStatInfoAwayAdapter : Adapter<PlayerMatchStatInfoFragment.Away> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment.Away {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding puts the reader back at the object's start, so TeamScoreFragmentAdapter sees every
    // field, including __typename's neighbours that the loop already passed.
    reader.rewind()
    val _matchTeamShortDataFragment = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters)

    return PlayerMatchStatInfoFragment.Away(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamShortDataFragment = _matchTeamShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerMatchStatInfoFragment.Away,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The team fields follow __typename inside the same JSON object, not inside a nested one.
    TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }
}
