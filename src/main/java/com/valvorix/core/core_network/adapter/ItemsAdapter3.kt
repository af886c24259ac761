/*
 * Converts the popular non-editorial feed of GetBestPostsQuery between JSON and
 * FeedNonEditorialPopular, which holds a required list of items. Each element of the items array
 * goes through PostDataAdapter wrapped as an object, so the list adapter yields one
 * GetBestPostsQuery.Item per array entry, in array order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.GetBestPostsQuery.FeedNonEditorialPopular
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ItemsAdapter3 : Adapter<FeedNonEditorialPopular> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedNonEditorialPopular {
        var items: List<GetBestPostsQuery.Item>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // An empty array yields an empty list, which passes the required check below, so only
            // an absent key triggers missingField.
            items = PostDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        return FeedNonEditorialPopular(
            items = items ?: missingField(
                reader, "items"
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedNonEditorialPopular) {
        writeItems(writer, customScalarAdapters, value)
    }

    fun writeItems(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedNonEditorialPopular) {
        writer.name("items")
        // Writes a JSON array with one object per item, keeping the list order.
        PostDataAdapter.obj().list().toJson(
            writer, customScalarAdapters,
            value.items
        )
    }
}
