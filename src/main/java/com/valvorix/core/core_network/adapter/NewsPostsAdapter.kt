/*
 * Converts com.valvorix.core.core_network.Data to and from a JSON object with two required keys,
 * news and posts. FeedAdapter11 handles the news value and SuperTopPostsAdapter2 the posts value,
 * each wrapped with obj() so it gets its own nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.superTop

object NewsPostsAdapter : Adapter<com.valvorix.core.core_network.Data> {
  /**
   * The index that selectName returns is a position in this list: 0 means news and 1 means posts.
   */
  private val RESPONSE_NAMES = listOf("news", "posts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.Data {
    var news: superTop.FeedHolder? = null
    var posts: superTop.SuperTopPostsData? = null
    loop@ while (true) {
      // Keys can come in either order. The loop keeps going until selectName returns something
      // other than 0 or 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> news = FeedAdapter11.obj().fromJson(reader, customScalarAdapters)
        1 -> posts = SuperTopPostsAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each field is checked on its own, so {"news": {...}} alone still throws through missingField
    // for posts.
    return com.valvorix.core.core_network.Data(
      news = news ?: missingField(reader, "news"),
      posts = posts ?: missingField(reader, "posts")
    )
  }

  /**
   * Writes news before posts, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.Data) {
    writer.name("news")
    FeedAdapter11.obj().toJson(writer, customScalarAdapters, value.news)
    writer.name("posts")
    SuperTopPostsAdapter2.obj().toJson(writer, customScalarAdapters, value.posts)
  }
}
