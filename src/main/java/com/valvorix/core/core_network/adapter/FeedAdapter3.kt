/*
 * Converts TagPostsQuery.PostQueries to and from JSON. Its single optional "feed" field is handed
 * to TypenameFragmentAdapter15, which is wrapped so that it accepts null and buffers the nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPostsQuery

object FeedAdapter3 : com.apollographql.apollo.api.Adapter<TagPostsQuery.PostQueries> {
  private val RESPONSE_NAMES: List<String> = listOf("feed")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.TagPostsQuery.PostQueries {
    var feed: com.valvorix.core.core_network.TagPostsQuery.Feed?  = null

    while (true) {
      // Index 0 is "feed"; any other result ends the loop, so feed stays null when the key never
      // appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind and read it again,
        // and nullable() turns a JSON null into a null feed.
        0 -> feed =
            TypenameFragmentAdapter15.obj(true).nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    return com.valvorix.core.core_network.TagPostsQuery.PostQueries(feed = feed)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.TagPostsQuery.PostQueries
  ) {
    writer.name("feed")
    // A null feed is written as JSON null after the name, not left out.
    TypenameFragmentAdapter15.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
  }
}
