/*
 * Converts MatchContentDataFragment.Home, the home side of a match. It reads __typename and then
 * rewinds, so LineupFragmentAdapter can parse the same object into the team detail fragment with
 * its lineup.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MatchContentHomeAdapter : Adapter<MatchContentDataFragment.Home> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Home {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // LineupFragmentAdapter runs its own selectName loop over this object, so it needs the reader
    // back at the first key.
    reader.rewind()
    val _matchWidgetTeamDetailFragment = LineupFragmentAdapter.fromJson(reader, customScalarAdapters)

    return MatchContentDataFragment.Home(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchWidgetTeamDetailFragment = _matchWidgetTeamDetailFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchContentDataFragment.Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No nested name is written first, so the team detail fields end up in the same object as
    // __typename.
    LineupFragmentAdapter.toJson(writer, customScalarAdapters, value.matchWidgetTeamDetailFragment)
  }
}
