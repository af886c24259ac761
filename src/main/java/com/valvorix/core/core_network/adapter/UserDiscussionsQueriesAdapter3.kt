package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery

/**
 * Reads and writes the top-level data of CurrentUserDiscussionsUnreadCommentsQuery, whose single
 * field, userDiscussionsQueries, is optional. CurrentUserDiscussionsAdapter2, wrapped by obj() and
 * nullable(), handles the nested object in both directions.
 */
object UserDiscussionsQueriesAdapter3 : Adapter<CurrentUserDiscussionsUnreadCommentsQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>("userDiscussionsQueries")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsUnreadCommentsQuery.Data {
    var userDiscussionsQueries: CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null. An absent key also leaves the value null, so
        // this field never triggers a missing-field error.
        0 -> userDiscussionsQueries = CurrentUserDiscussionsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Data is built even when userDiscussionsQueries is null, so callers must handle that case.
    return CurrentUserDiscussionsUnreadCommentsQuery.Data(
        userDiscussionsQueries = userDiscussionsQueries
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentUserDiscussionsUnreadCommentsQuery.Data,
  ) {
    writer.name("userDiscussionsQueries")
    // The key is always written, so a null value appears in the output as userDiscussionsQueries:
    // null.
    CurrentUserDiscussionsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
  }
}
