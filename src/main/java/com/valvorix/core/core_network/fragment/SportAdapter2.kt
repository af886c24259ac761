/*
 * Converts NewsContentFeedFragment.Sport, an object whose single required key, name, holds a
 * nested object handled by DefaultValueAdapter12.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SportAdapter2 : Adapter<NewsContentFeedFragment.Sport> {
  private val RESPONSE_NAMES = listOf(
      "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.Sport {
    var name: NewsContentFeedFragment.Name? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper here, so name is read as an object every time.
        0 -> name = DefaultValueAdapter12.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name key makes missingField throw, so a Sport always carries a name.
    return NewsContentFeedFragment.Sport(
      name = name ?: missingField(reader, "name")
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsContentFeedFragment.Sport,
  ) {
    writer.name("name")
    DefaultValueAdapter12.obj().toJson(writer, customScalarAdapters, value.name)
  }
}
