/*
 * Writes the variables of a BlogPostsFeedQuery as JSON fields. pageNumber and pageSize are always
 * written, while language and blogId are written only when they are Optional.Present. The object's
 * braces are left to the caller, because this writer emits only names and values.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter

object PagedArgsAdapter {
  fun write(
    writer: JsonWriter,
    value: BlogPostsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    // pageNumber and pageSize are plain Ints, so they are always written.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Optional arguments are written only when a value is present
    if(value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps the Optional, and nullable() lets a Present(null) language be written as
      // an explicit JSON null. An Absent language writes nothing, not even the key.
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    
    if(value.blogId is Optional.Present) {
      writer.name("blogId")
      // Present(null) writes "blogId": null, while Absent leaves the key out. A server can
      // therefore tell "cleared" apart from "not sent".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.blogId)
    }
  }
}
