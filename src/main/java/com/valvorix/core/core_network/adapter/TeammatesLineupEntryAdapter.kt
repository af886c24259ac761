/*
 * Reads and writes GetTeammatesQuery.LineupEntry, which combines the object's required __typename
 * with a fragment that PlayerLineupAdapter parses from the same JSON object. fromJson scans for
 * __typename, rewinds the reader, then lets the fragment adapter read the whole object again;
 * toJson writes both flat into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.PlayerLineupAdapter

public object TeammatesLineupEntryAdapter : Adapter<GetTeammatesQuery.LineupEntry> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.LineupEntry {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, the fragment adapter would start past the fields already used up by the
    // __typename loop.
    reader.rewind()
    val _teammatesDataFragment = PlayerLineupAdapter.fromJson(reader, customScalarAdapters)

    // The missingField check for __typename runs only after the fragment has been parsed.
    return GetTeammatesQuery.LineupEntry(
      __typename = __typename ?: missingField(reader, "__typename"),
      teammatesDataFragment = _teammatesDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeammatesQuery.LineupEntry,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PlayerLineupAdapter.toJson(writer, customScalarAdapters, value.teammatesDataFragment)
  }
}
