/*
 * Converts CommentsResponse.CommentsData to and from a JSON object holding one required key,
 * "commentsQueries". ByUserAdapter reads and writes the nested object in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse

public object CommentsQueriesAdapter4 : com.apollographql.apollo.api.Adapter<CommentsResponse.CommentsData> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "commentsQueries"
    )

    /**
     * Reads keys until selectName returns something other than an index into RESPONSE_NAMES. If
     * the object has no "commentsQueries" key, missingField throws, so no partial CommentsData is
     * built.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CommentsResponse.CommentsData {
        var commentsQueries: CommentsResponse.CommentsQueries? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> commentsQueries = ByUserAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentsResponse.CommentsData(
            commentsQueries = commentsQueries ?: com.apollographql.apollo.api.missingField(reader, "commentsQueries")
        )
    }

    /**
     * Writes only the key and its nested value, with no braces of its own. The caller opens and
     * closes the enclosing object, as the obj() wrapper does for the nested value here.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: CommentsResponse.CommentsData) {
        writer.name("commentsQueries")
        ByUserAdapter.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
}
