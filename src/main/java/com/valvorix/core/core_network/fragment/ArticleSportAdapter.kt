/*
 * Reads and writes the single id field of an article's sport, handing the SportID value itself to
 * SportIdAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object ArticleSportAdapter : Adapter<ArticleFragment.Sport> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Sport {
    var _id: SportID? = null

    // Only "id" is recognised, so the loop stops as soon as selectName returns anything other than
    // 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = SportIdAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without id makes missingField throw, because Sport.id is not nullable.
    return ArticleFragment.Sport(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleFragment.Sport,
  ) {
    // Only the id field is written; the enclosing object belongs to the caller.
    writer.name("id")
    SportIdAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
