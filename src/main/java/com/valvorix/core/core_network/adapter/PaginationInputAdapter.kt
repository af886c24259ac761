/*
 * Writes a PostsFeedWithSportsQuery as the members of a pagination input object: pageNumber and
 * pageSize always, then language, sport and tagId only when set. Every member is written as a name
 * followed by its value, so the caller must open and close the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object PaginationInputAdapter {
  public fun writeInput(
    writer: JsonWriter,
    value: PostsFeedWithSportsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Optional.Present decides whether a key appears at all. The nullable() inside present() then
    // lets Present(null) be sent as an explicit JSON null.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // Adapters apply from the inside out: each SportId element, then the list, then null
      // handling. For example, Present of a two-element list writes a JSON array of two SportId
      // values.
      SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }
    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      IdsSearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagId)
    }
  }
}
