/*
 * Reads and writes DiscussionCommentsQuery.CommentsQueries, a wrapper whose single "feed" key
 * holds an optional object parsed by FragmentTypenameAdapter. Parsing walks the keys of the
 * current object, keeps the feed value and returns once selectName stops reporting a known name.
 * Writing emits the same key followed by the nested value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

object FeedListAdapter : Adapter<DiscussionCommentsQuery.CommentsQueries> {
    private val RESPONSE_NAMES = listOf("feed")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DiscussionCommentsQuery.CommentsQueries {
        var feed: DiscussionCommentsQuery.Feed? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag on obj makes the nested object buffered, so its reader can be
                // rewound. nullable() maps a JSON null feed to null before any object is opened.
                0 -> feed =
                        FragmentTypenameAdapter.obj(true).nullable()
                                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return DiscussionCommentsQuery.CommentsQueries(
            feed = feed
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DiscussionCommentsQuery.CommentsQueries,
    ) {
        writer.name("feed")
        FragmentTypenameAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.feed)
    }
    
    
}
