/*
 * Reads and writes the home team of MatchTeamsNextMatchFragment, a JSON object that holds
 * __typename and the fields of MatchTeamInfoFragment side by side. fromJson passes over the object
 * twice: first it picks out __typename, then, after rewinding, MatchTeamInfoFragmentAdapter reads
 * its own fields from the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object NextMatchHomeTeamAdapter : Adapter<MatchTeamsNextMatchFragment.Team> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsNextMatchFragment.Team {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, the fragment adapter would start at the end of the object and find none
    // of its fields.
    reader.rewind()
    val _matchTeamInfoFragment = MatchTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

    return MatchTeamsNextMatchFragment.Team(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchTeamInfoFragment = _matchTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamsNextMatchFragment.Team,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same JSON object right after __typename, with no nested
    // object around them.
    MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }
}
