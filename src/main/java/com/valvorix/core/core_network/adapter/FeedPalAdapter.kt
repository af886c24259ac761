/*
 * Converts ClubMainFeedQuery's Content, whose single feedPAL field is handed to ItemsPageAdapter
 * when reading and when writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery.Content
import com.valvorix.core.core_network.ClubMainFeedQuery.FeedPAL

object FeedPalAdapter : Adapter<Content> {
    private val RESPONSE_NAMES = listOf(
        "feedPAL",
    )

    /**
     * feedPAL is optional: it stays null when the key is missing or holds null, and no
     * missingField check follows, so a Content with no feed is still built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
        var feedPAL: FeedPAL? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feedPAL = ItemsPageAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Content(
            feedPAL = feedPAL,
        )
    }

    /**
     * A null feedPAL is written as an explicit JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
        writer.name("feedPAL")
        ItemsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
}
