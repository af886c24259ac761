/*
 * Writes the ClubMainFeedQuery arguments as JSON pairs: tagId, language, pageSize and pageNumber.
 * tagId is the only one that is a nested input object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj

object TagPageInputAdapter {
  /**
   * Adds name/value pairs to an object the caller has already begun, and leaves ending that object
   * to the caller.
   */
  fun write(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: com.valvorix.core.core_network.ClubMainFeedQuery,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("tagId")
    // obj() writes the braces around the fields that IdsSearchInputAdapter emits for tagId.
    com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
    writer.name("language")
    com.valvorix.core.core_network.type.adapter.LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("pageSize")
    // pageSize and pageNumber go through IntAdapter as plain JSON numbers.
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("pageNumber")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
  }
}
