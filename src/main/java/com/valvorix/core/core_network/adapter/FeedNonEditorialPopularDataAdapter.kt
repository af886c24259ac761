/*
 * Converts GetBestPostsQuery.PostQueries to and from JSON. Its single optional
 * feedNonEditorialPopular object is read and written by ItemsAdapter3, wrapped in obj() and
 * nullable(). Reader and writer use the same key, so renaming it means changing both
 * RESPONSE_NAMES and the name written in toJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object FeedNonEditorialPopularDataAdapter : Adapter<GetBestPostsQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("feedNonEditorialPopular")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.PostQueries {
        var feedNonEditorialPopular: GetBestPostsQuery.FeedNonEditorialPopular? = null
        // Each match of index 0 parses one value; the loop exits once selectName reports that no
        // listed key is left.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feedNonEditorialPopular = ItemsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no required-field check: a missing feedNonEditorialPopular yields PostQueries
        // holding null.
        return GetBestPostsQuery.PostQueries(feedNonEditorialPopular)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.PostQueries) {
        writer.name("feedNonEditorialPopular")
        ItemsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.feedNonEditorialPopular)
    }
}
