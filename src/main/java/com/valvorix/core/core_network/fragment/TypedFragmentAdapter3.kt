/*
 * Produces MatchTeams.Home by reading the object's __typename, rewinding, and passing the same
 * object to TeamFragmentAdapter6 for matchTeamLiteFragment. toJson writes __typename followed by
 * TeamFragmentAdapter6's keys in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedFragmentAdapter3 : Adapter<MatchTeams.Home> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeams.Home {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind must follow the typename loop, because TeamFragmentAdapter6 reads from the
    // object's start. Skipping it would leave the earlier keys unseen.
    reader.rewind()
    val _matchTeamLiteFragment = TeamFragmentAdapter6.fromJson(reader, customScalarAdapters)

    // A missing __typename raises the missingField error only after TeamFragmentAdapter6 has
    // returned.
    return MatchTeams.Home(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchTeamLiteFragment = _matchTeamLiteFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeams.Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TeamFragmentAdapter6.toJson(writer, customScalarAdapters, value.matchTeamLiteFragment)
  }
}
