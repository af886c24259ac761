/*
 * Converts the home-team entry of MatchTeamsGoalsPerQuarterFragment between JSON and its Home
 * type, pairing __typename with a nested fragment that ConcededScoredQuarterAdapter reads from the
 * same object. fromJson finds __typename first, then rewinds for the fragment. toJson writes
 * __typename and lets ConcededScoredQuarterAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object QuarterGoalsAdapter : Adapter<MatchTeamsGoalsPerQuarterFragment.Home> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsGoalsPerQuarterFragment.Home {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the object's start. The loop above has already moved past
    // the fields, and the fragment adapter needs to read them again.
    reader.rewind()
    val _matchTeamGoalsPerQuarterFragment = ConcededScoredQuarterAdapter.fromJson(reader, customScalarAdapters)

    return MatchTeamsGoalsPerQuarterFragment.Home(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamGoalsPerQuarterFragment = _matchTeamGoalsPerQuarterFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamsGoalsPerQuarterFragment.Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ConcededScoredQuarterAdapter.toJson(writer, customScalarAdapters, value.matchTeamGoalsPerQuarterFragment)
  }
}
