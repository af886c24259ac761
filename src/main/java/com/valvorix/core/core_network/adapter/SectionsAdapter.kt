/*
 * Converts the sections payload, an object that holds news, posts and sports, to and from
 * SectionsResponse.SectionsData. fromJson reads each name by its index in RESPONSE_FIELDS and
 * passes the value to the matching nested object adapter. Parsing fails through missingField
 * unless all three sections are present. toJson writes the three sections in the same fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SectionsResponse

object SectionsAdapter : Adapter<SectionsResponse.SectionsData> {

    /**
     * The index of each name here picks the branch in fromJson, so reordering this list changes
     * which adapter reads which field.
     */
    private val RESPONSE_FIELDS = listOf("news", "posts", "sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionsResponse.SectionsData {
        var news: SectionsResponse.News? = null
        var posts: SectionsResponse.Posts? = null
        var sports: SectionsResponse.Sports? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    news = NewsAdapter.obj().fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    posts = PostsAdapter.obj().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // sports is the only section read with the buffered obj(true) variant, and
                    // toJson uses the same variant so both directions match.
                    sports = SportsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }
        // All three sections are required, so a payload without any one of them ends in
        // missingField rather than in a SectionsData with a section missing.
        return SectionsResponse.SectionsData(
            news = news ?: missingField(reader, "news"),
            posts = posts ?: missingField(reader, "posts"),
            sports = sports ?: missingField(reader, "sports"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionsResponse.SectionsData) {
        writer.name("news")
        NewsAdapter.obj().toJson(writer, customScalarAdapters, value.news)
        writer.name("posts")
        PostsAdapter.obj().toJson(writer, customScalarAdapters, value.posts)
        writer.name("sports")
        SportsAdapter.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
}
