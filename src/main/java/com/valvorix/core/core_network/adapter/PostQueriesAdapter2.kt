/*
 * Converts TagPostsQuery.Data, whose "postQueries" field is a required nested object handled by
 * FeedAdapter3. There is no nullable() wrapper here, so a JSON null or a missing key is an error
 * rather than a null result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPostsQuery

object PostQueriesAdapter2 : Adapter<TagPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TagPostsQuery.Data {
        var postQueries: TagPostsQuery.PostQueries? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without a flag opens the nested object and streams it straight to
                // FeedAdapter3, with no buffering.
                0 -> postQueries = FeedAdapter3.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        // If postQueries never appeared, missingField throws with the field name.
        return TagPostsQuery.Data(
                postQueries = postQueries ?: missingField(reader, "postQueries")
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TagPostsQuery.Data,
    ) {
        writer.name("postQueries")
        FeedAdapter3.obj().toJson(writer, customScalarAdapters,
                value.postQueries)
    }
    
    
}
