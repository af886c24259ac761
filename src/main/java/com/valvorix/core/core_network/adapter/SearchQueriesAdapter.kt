/*
 * Converts the data object of SearchQuery to SearchQuery.Data and back, passing the required
 * searchQueries object to SearchAdapter. fromJson loops over names until the object ends, and
 * toJson writes the single field into an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SearchQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object SearchQueriesAdapter : Adapter<SearchQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "searchQueries"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchQuery.Data {
    var searchQueries: SearchQuery.SearchQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper, so searchQueries must be an object, not null.
        0 -> searchQueries = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent searchQueries key throws through missingField instead of giving a Data with a null
    // field.
    return SearchQuery.Data(
      searchQueries = searchQueries ?: missingField(reader, "searchQueries")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery.Data
  ) {
    writer.name("searchQueries")
    SearchAdapter.obj().toJson(writer, customScalarAdapters, value.searchQueries)
  }
}
