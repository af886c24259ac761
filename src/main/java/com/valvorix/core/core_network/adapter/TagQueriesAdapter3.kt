/*
 * Decodes and encodes LoadTagMainDataQuery.Data, whose single required field tagQueries is an
 * object handled by GetWrapperAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.LoadTagMainDataQuery

 object  TagQueriesAdapter3 : Adapter<LoadTagMainDataQuery.Data> {
  private val RESPONSE_NAMES = listOf("tagQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoadTagMainDataQuery.Data {
    var _tagQueries: LoadTagMainDataQuery.GetWrapper? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is used without nullable(), so this field is expected to be an object rather than
        // JSON null.
        0 -> _tagQueries = GetWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without tagQueries makes missingField throw, so Data is never built without its
    // wrapper.
    return LoadTagMainDataQuery.Data(
      tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoadTagMainDataQuery.Data,
  ) {
    // The key name is written first, then obj() writes the braces around the fields that
    // GetWrapperAdapter2 emits.
    writer.name("tagQueries")
    GetWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.tagQueries)
  }
}
