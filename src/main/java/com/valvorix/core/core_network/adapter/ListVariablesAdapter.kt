/*
 * Serializes the variables of PostsByUserIdQuery. language and postStatus are optional and are
 * written only when set, while authorId, pageNumber and pageSize are written on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

/**
 * Writes the PostsByUserIdQuery variables as name/value pairs into an open JSON object.
 */
public object ListVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: PostsByUserIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // An Optional.Absent language leaves the key out entirely, unlike Present(null), which writes
    // "language": null.
    if (value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps Optional.Present and nullable() lets the inner value be null, so
      // Present(null) serializes as JSON null.
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    writer.name("authorId")
    // authorId is written as a JSON array of strings, such as ["a","b"]. There is no nullable
    // wrapper, so the list itself is required.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.authorId)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.postStatus is Optional.Present) {
      writer.name("postStatus")
      DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.postStatus)
    }
  }
}
