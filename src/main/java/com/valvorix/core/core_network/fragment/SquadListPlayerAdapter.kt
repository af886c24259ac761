/*
 * Reads a player of a match squad line-up in two passes over one JSON object: first __typename,
 * then, after a rewind, the fields read by PlayerFragmentAdapter2, which become
 * matchSquadPlayerFragment. On write, __typename is emitted and the fragment adapter adds its
 * fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SquadListPlayerAdapter : Adapter<MatchSquadLineUpListFragment.Player> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Player {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind lets PlayerFragmentAdapter2 read the object from its start, including any fields
    // the loop above passed over.
    reader.rewind()
    val _matchSquadPlayerFragment = PlayerFragmentAdapter2.fromJson(reader, customScalarAdapters)

    // __typename is required; if it is absent, missingField throws after the fragment has already
    // been read.
    return MatchSquadLineUpListFragment.Player(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchSquadPlayerFragment = _matchSquadPlayerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadLineUpListFragment.Player,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapter writes into the object that is already open, with no key of its own.
    PlayerFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadPlayerFragment)
  }
}
