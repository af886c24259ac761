/*
 * Reads an injured entry of a match squad line-up in two passes: the loop collects __typename and
 * the fieldPosition value, then the reader is rewound and PlayerFragmentAdapter2 reads the same
 * object into matchSquadPlayerFragment. Writing emits __typename and fieldPosition, then lets
 * PlayerFragmentAdapter2 add its own fields to the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

public object SquadInjuredAdapter : Adapter<MatchSquadLineUpListFragment.Injured> {
  /**
   * Index 0 is "__typename" and index 1 is "fieldPosition".
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "fieldPosition")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Injured {
    var ___typename: String? = null
    var _fieldPosition: Position? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // PositionAdapter converts the JSON value into the Position type, and the field is
        // required below.
        1 -> _fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind() moves back to the start of this object so PlayerFragmentAdapter2 can read its own
    // fields from it; the reader must support rewinding, as the buffered reader created by
    // obj(true) does.
    reader.rewind()
    val _matchSquadPlayerFragment = PlayerFragmentAdapter2.fromJson(reader, customScalarAdapters)

    // The required checks run after the fragment pass, so a missing fieldPosition only throws once
    // PlayerFragmentAdapter2 has read the object.
    return MatchSquadLineUpListFragment.Injured(
      __typename = ___typename ?: missingField(reader, "__typename"),
      fieldPosition = _fieldPosition ?: missingField(reader, "fieldPosition"),
      matchSquadPlayerFragment = _matchSquadPlayerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadLineUpListFragment.Injured,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fieldPosition")
    PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)

    // No key is written before this call, so the player fragment's fields sit beside __typename
    // and fieldPosition in one object.
    PlayerFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadPlayerFragment)
  }
}
