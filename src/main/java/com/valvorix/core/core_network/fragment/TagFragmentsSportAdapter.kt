/*
 * Reads and writes the sport of a search tag, made of an id passed through SportIdAdapter and a
 * name held as a nested object. fromJson needs both keys and stops with missingField's error when
 * either is absent. toJson emits id and then name into an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object TagFragmentsSportAdapter : Adapter<SearchTagModelFragment.Sport> {
  /**
   * Index 0 is id and index 1 is name, which matches the branches in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Sport {
    var _id: SportID? = null
    var _name: SearchTagModelFragment.Name? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = SportIdAdapter.fromJson(reader, customScalarAdapters)
        // name is itself a JSON object rather than a scalar, which is why SearchTagNameAdapter is
        // wrapped in obj().
        1 -> _name = SearchTagNameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SearchTagModelFragment.Sport(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTagModelFragment.Sport,
  ) {
    writer.name("id")
    SportIdAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    SearchTagNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
  }
}
