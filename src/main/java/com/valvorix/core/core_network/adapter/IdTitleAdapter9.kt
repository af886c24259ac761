/*
 * Converts a best-posts Blog entry with required string fields id and title to and from JSON.
 * selectName returns an index in RESPONSE_NAMES order, so 0 fills id and 1 fills title. Keys may
 * arrive in either order, and both are checked only after the loop ends.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery.Blog

object IdTitleAdapter9 : Adapter<Blog> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blog {
        var id: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The id check runs first, so an object missing both fields reports id.
        if (id == null) missingField(reader, "id")
        if (title == null) missingField(reader, "title")
        return Blog(
            id = id, 
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Blog
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions here must match the when branches in fromJson; reordering this list alone would
     * swap id and title.
     */
    private val RESPONSE_NAMES = listOf("id", "title")
}
