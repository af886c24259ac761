/*
 * Converts the GetBlogInfoQuery response data between JSON and its Kotlin model, which holds a
 * single optional blogsQueries object. fromJson scans the object's field names and hands the
 * blogsQueries value to GetResultAdapter, and toJson writes the same key back through that
 * adapter, writing null when the model holds none.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBlogInfoQuery

public object BlogsQueriesAdapter : Adapter<GetBlogInfoQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("blogsQueries")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBlogInfoQuery.Data {
    // Stays null both when the key is absent and when the server sends null, so the two cases
    // cannot be told apart once parsing ends.
    var blogsQueries: GetBlogInfoQuery.BlogsQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> blogsQueries =
            GetResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetBlogInfoQuery.Data(
      blogsQueries = blogsQueries
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBlogInfoQuery.Data,
  ) {
    writer.name("blogsQueries")
    GetResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.blogsQueries)
  }
}
