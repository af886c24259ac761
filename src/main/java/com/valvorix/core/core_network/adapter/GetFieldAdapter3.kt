/*
 * Reads and writes the NewsQueries wrapper of NewsByIdQuery. Its required get field is passed to
 * CommentsAdapter2 inside a buffered obj(true) wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsByIdQuery

internal object GetFieldAdapter3 : Adapter<NewsByIdQuery.NewsQueries> {
  private val FIELD_NAMES: List<String> = listOf("get")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsByIdQuery.NewsQueries {
    var get: NewsByIdQuery.Get? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) loads the whole get object first, which lets CommentsAdapter2 rewind within
        // it; toJson uses the same wrapper.
        0 -> get = CommentsAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing get key throws through missingField.
    return NewsByIdQuery.NewsQueries(
      get = get ?: missingField(reader, "get")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.NewsQueries) {
    writer.name("get")
    CommentsAdapter2.obj(true).toJson(writer, customScalarAdapters, value.get)
  }
}
