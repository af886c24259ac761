/*
 * Serializes the PostsFeedQuery variables into JSON fields. pageNumber and pageSize are always
 * written as integers, while the six remaining filters are written only when the caller wrapped
 * them in Optional.Present, each through an adapter chain built to match its type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object PageRequestInputAdapter {
  public fun toJson(
    writer: JsonWriter,
    `value`: PostsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The paging fields have no Optional wrapper, so every request carries both.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Each check below follows the same rule: Absent omits the key, Present(null) writes null, and
    // Present(value) writes the value. For example, sport Absent and language Present(null) give
    // only pageNumber, pageSize and language: null.
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // list() followed by nullable() means the value is a nullable list of sport ids, each
      // element written by SportIdAdapter.
      SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.sport)
    }

    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      IdsSearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.tagId)
    }

    if (value.isMain is Optional.Present) {
      writer.name("isMain")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
    }

    if (value.isMainInSection is Optional.Present) {
      writer.name("isMainInSection")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isMainInSection)
    }

    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }

    if (value.blogId is Optional.Present) {
      writer.name("blogId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.blogId)
    }
  }
}
