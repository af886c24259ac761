/*
 * Builds MatchBestPlayersFragment.HomePlayer from one JSON object. __typename is read first, then
 * the reader is rewound and PlayerAdapter3 parses the same object into statPlayerFragment.
 * Encoding writes __typename and PlayerAdapter3's fields side by side.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedLiFragmentAdapter : Adapter<MatchBestPlayersFragment.HomePlayer> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBestPlayersFragment.HomePlayer {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, PlayerAdapter3 would see only the keys after the point where the
    // typename loop stopped.
    reader.rewind()
    val _statPlayerFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)

    return MatchBestPlayersFragment.HomePlayer(
      __typename = ___typename ?: missingField(reader, "__typename"),
      statPlayerFragment = _statPlayerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchBestPlayersFragment.HomePlayer,
  ) {
    // There is no beginObject here; the caller opens and closes the object around both writers.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
