/*
 * Converts the one required string main of MatchSquadPlayerFragment.Picture with StringAdapter. It
 * reads keys until selectName matches no further listed name, and writes the single key back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Same shape as MainFieldAdapter but produces MatchSquadPlayerFragment.Picture. The two are not
 * interchangeable because their result types differ.
 */
public object MainValueAdapter3 : Adapter<MatchSquadPlayerFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "main"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadPlayerFragment.Picture {
    var main: String? = null
    while (true) {
      // Only the name "main" at index 0 is handled, and any other result of selectName ends the
      // loop. A later match for the same key replaces the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null main here means the key was never read, and missingField raises an error that names
    // it.
    return MatchSquadPlayerFragment.Picture(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadPlayerFragment.Picture,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
