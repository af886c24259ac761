/*
 * Maps MatchBestPlayersStatFragment to and from JSON as three required lists, each element decoded
 * by its own buffered object adapter. fromJson fills the lists in any order, requires all three,
 * then builds the fragment; toJson writes them back in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object MatchesStatsFragmentAdapter : com.apollographql.apollo.api.Adapter<MatchBestPlayersStatFragment> {
  /**
   * The position of each name is the branch index in fromJson: 0 is last5Matches, 1 is
   * last10Matches, 2 is lastSeasonsGroup.
   */
  private val RESPONSE_NAMES: List<String> = listOf("last5Matches", "last10Matches", "lastSeasonsGroup")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      MatchBestPlayersStatFragment {
    // Each list is paired with its own adapter in both fromJson and toJson.
    var last5Matches: List<MatchBestPlayersStatFragment.Last5Match>? = null

    var last10Matches: List<MatchBestPlayersStatFragment.Last10Match>? = null

    var lastSeasonsGroup: List<MatchBestPlayersStatFragment.LastSeasonsGroup>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element object before its adapter reads it; an empty array yields
        // an empty list and passes the null check below.
        0 -> last5Matches =
            ItemAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> last10Matches =
            TeamStatsFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> lastSeasonsGroup =
            LastSeasonsGroupItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The checks run in this order, so an object lacking all three fields reports last5Matches
    // first.
    if (last5Matches == null) {
      com.apollographql.apollo.api.missingField(reader, "last5Matches")
    }

    if (last10Matches == null) {
      com.apollographql.apollo.api.missingField(reader, "last10Matches")
    }

    if (lastSeasonsGroup == null) {
      com.apollographql.apollo.api.missingField(reader, "lastSeasonsGroup")
    }

    return MatchBestPlayersStatFragment(
            last5Matches = last5Matches,
            last10Matches = last10Matches,
            lastSeasonsGroup = lastSeasonsGroup
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: MatchBestPlayersStatFragment
  ) {
    // Each list is written whole under its key; no field is skipped, whatever its length.
    writer.name("last5Matches")
    ItemAdapter2.obj(true).list().toJson(writer,
        customScalarAdapters, value.last5Matches)

    writer.name("last10Matches")
    TeamStatsFragmentAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.last10Matches)

    writer.name("lastSeasonsGroup")
    LastSeasonsGroupItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.lastSeasonsGroup)
  }
}
