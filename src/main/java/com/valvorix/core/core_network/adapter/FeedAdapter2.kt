/*
 * Converts PostsFeedQuery.PostQueries, whose only field "feed" is a nullable nested object handled
 * by TypenameFragmentAdapter10. The nested object goes through a buffered object adapter, and a
 * missing or null feed leaves the result's feed null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedQuery

object FeedAdapter2 : Adapter<PostsFeedQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("feed")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostsFeedQuery.PostQueries {
        var feed: PostsFeedQuery.Feed? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested object before TypenameFragmentAdapter10 reads
                // it. This lets that adapter rewind the reader and read the same fields again,
                // which a streaming reader could not do.
                0 -> feed = TypenameFragmentAdapter10.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return PostsFeedQuery.PostQueries(
            feed = feed
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostsFeedQuery.PostQueries,
    ) {
        writer.name("feed")
        TypenameFragmentAdapter10.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.feed)
    }
    
    
}
