/*
 * Converts a season JSON object to TagSeasonsFragment and back. fromJson reads id, name and
 * shortName as required strings, the required tournament through IdNameTagAdapter, and an optional
 * list of stages through StageFragmentAdapter. It then checks the required fields. toJson writes
 * the five fields in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BracketsFragmentAdapter : Adapter<TagSeasonsFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortName", "tournament", "stages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment {
    var _id: String? = null
    var _name: String? = null
    var _shortName: String? = null
    var _tournament: TagSeasonsFragment.Tournament? = null
    var _stages: List<TagSeasonsFragment.Stage>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _tournament = IdNameTagAdapter.obj().fromJson(reader, customScalarAdapters)
        // The adapters compose from the inside out: obj() parses each stage object, list() applies
        // that across a JSON array, and nullable() lets the whole array be null. So null gives
        // stages = null, [] gives an empty list, and a null element inside the array fails.
        4 -> _stages = StageFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the four required fields are checked here. An absent tournament throws through
    // missingField, just like a missing id.
    return TagSeasonsFragment(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      shortName = _shortName ?: missingField(reader, "shortName"),
      tournament = _tournament ?: missingField(reader, "tournament"),
      stages = _stages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagSeasonsFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("tournament")
    IdNameTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    writer.name("stages")
    StageFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stages)
  }
}
