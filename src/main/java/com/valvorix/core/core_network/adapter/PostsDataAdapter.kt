/*
 * Reads and writes PostsFeedPopularQuery.Data, whose single required posts object is delegated to
 * PopularFeedDataAdapter through obj(). posts is not wrapped in nullable(), and a missing key is
 * caught after the loop.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedPopularQuery

object PostsDataAdapter : Adapter<PostsFeedPopularQuery.Data> {
    private val RESPONSE_NAMES = listOf("posts")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Data {
        var posts: PostsFeedPopularQuery.Posts? = null
        // The loop stops as soon as selectName finds no remaining "posts" key.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> posts = PopularFeedDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so Data is only ever built with a non-null posts.
        posts ?: missingField(reader, "posts")
        return PostsFeedPopularQuery.Data(posts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Data) {
        writer.name("posts")
        PopularFeedDataAdapter.obj().toJson(writer, customScalarAdapters, value.posts)
    }
}
