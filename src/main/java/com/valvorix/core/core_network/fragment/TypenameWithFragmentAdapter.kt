/*
 * Decodes TeammatesDataFragment.PlayerPosition by reading "__typename", rewinding, and handing the
 * full object to PositionsAdapter to build playerPositionFragment. No type name check gates that
 * call, so every object is read by both passes. The write side mirrors this, with the type name
 * first and the position fragment's fields inlined after it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithFragmentAdapter : Adapter<TeammatesDataFragment.PlayerPosition> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeammatesDataFragment.PlayerPosition {
    var typename: String? = null
    // The loop only looks for "__typename" and ends on the first non-zero result from selectName.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // use seek-back read strategy on the given reader to delegate to the actual fragment.
    reader.rewind()
    // PositionsAdapter starts from the rewound position, so it sees every key of the object,
    // including ones this loop has already passed over.
    val playerPositionFragment = PositionsAdapter.fromJson(reader, customScalarAdapters)
    // The type name is required even though the delegate has already succeeded; an object without
    // it still fails in missingField.
    return TeammatesDataFragment.PlayerPosition(
      __typename = typename ?: missingField(reader, "__typename"),
      playerPositionFragment = playerPositionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeammatesDataFragment.PlayerPosition
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Adds the fragment's fields to the same object with no key of their own, so a later read can
    // rewind and find them next to "__typename".
    PositionsAdapter.toJson(writer, customScalarAdapters, value.playerPositionFragment)
  }
}
