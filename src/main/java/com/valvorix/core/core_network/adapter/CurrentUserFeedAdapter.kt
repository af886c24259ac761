/*
 * Maps the PostsDraftsPostQueries level of the PostsDraftsByUserIdQuery response to and from JSON.
 * Its single key, currentUserFeed, is delegated to EntityWrapperAdapter through the same
 * obj(true).nullable() chain in both directions, so reading and writing stay symmetric.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery

internal object CurrentUserFeedAdapter : Adapter<PostsDraftsByUserIdQuery.PostsDraftsPostQueries> {
  private val FIELD_NAMES: List<String> = listOf("currentUserFeed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.PostsDraftsPostQueries {
    var currentUserFeed: PostsDraftsByUserIdQuery.PostsDraftsCurrentUserFeed? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the whole currentUserFeed object before EntityWrapperAdapter reads it,
        // which allows rewinding inside it. nullable() turns a JSON null into a Kotlin null.
        0 -> currentUserFeed = EntityWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check, so an absent key and a JSON null both give null.
    return PostsDraftsByUserIdQuery.PostsDraftsPostQueries(
      currentUserFeed = currentUserFeed
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.PostsDraftsPostQueries) {
    writer.name("currentUserFeed")
    EntityWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUserFeed)
  }
}
