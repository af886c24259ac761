/*
 * Converts one last-seasons group entry of MatchBestPlayersStatFragment. It reads __typename and
 * then rewinds, so PlayerComparisonAdapter can build the best-players fragment from the same JSON
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LastSeasonsGroupItemAdapter : Adapter<MatchBestPlayersStatFragment.LastSeasonsGroup> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBestPlayersStatFragment.LastSeasonsGroup {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, the fragment adapter would start past the keys the loop consumed and
    // could miss fields it needs.
    reader.rewind()
    val _matchBestPlayersFragment = PlayerComparisonAdapter.fromJson(reader, customScalarAdapters)

    // For example, when the object's __typename is "X", the result holds "X" plus whatever
    // PlayerComparisonAdapter parsed. With no __typename key, missingField throws instead.
    return MatchBestPlayersStatFragment.LastSeasonsGroup(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchBestPlayersFragment = _matchBestPlayersFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchBestPlayersStatFragment.LastSeasonsGroup,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PlayerComparisonAdapter.toJson(writer, customScalarAdapters, value.matchBestPlayersFragment)
  }
}
