/*
 * Reads and writes the OnStatPlayer part of SearchTagModelFragment: a required id and an optional
 * currentClub object, which is delegated to TagFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PlayerAdapter : Adapter<SearchTagModelFragment.OnStatPlayer> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "currentClub")

  /**
   * id must be present or missingField throws. currentClub stays null when it is absent or JSON
   * null, and any select result other than 0 or 1 ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.OnStatPlayer {
    var id: String? = null
    var currentClub: SearchTagModelFragment.CurrentClub? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without true adds no buffering of its own around TagFragmentAdapter.
        1 -> currentClub = TagFragmentAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SearchTagModelFragment.OnStatPlayer(
        id = id ?: missingField(reader, "id"),
        currentClub = currentClub
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTagModelFragment.OnStatPlayer,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("currentClub")
    // nullable writes JSON null for a missing club instead of calling TagFragmentAdapter.
    TagFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
  }
}
