/*
 * Writes the variables of TagPostsQuery as JSON fields in the order tagId, language, pageSize,
 * pageNumber. withDefaultValues is not consulted, and language is the only field that can be left
 * out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TagPageVariablesAdapter {
  fun write(
    writer: JsonWriter,
    `value`: TagPostsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("tagId")
    // tagId is written as a nested object by IdsSearchInputAdapter wrapped with obj().
    IdsSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
    // The language is only written when it was given
    if (value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps the Optional.Present, and nullable() allows its content to be null,
      // which is written as language: null.
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    writer.name("pageSize")
    // pageSize and pageNumber are always sent as plain integers.
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
  }
}
