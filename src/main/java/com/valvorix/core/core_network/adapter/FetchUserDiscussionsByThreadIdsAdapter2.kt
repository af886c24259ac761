/*
 * Reads and writes the user-discussions part of DiscussionCommentsQuery, which holds a single JSON
 * array. fromJson loops while the reader matches "fetchUserDiscussionsByThreadIDs" and then builds
 * UserDiscussionsQueries. toJson writes the key followed by the array in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

/**
 * Wraps the required "fetchUserDiscussionsByThreadIDs" list. ThreadInitialCommentAdapter2 parses
 * each element.
 */
public object FetchUserDiscussionsByThreadIdsAdapter2 : com.apollographql.apollo.api.Adapter<DiscussionCommentsQuery.UserDiscussionsQueries> {
    private val RESPONSE_NAMES = listOf("fetchUserDiscussionsByThreadIDs")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): DiscussionCommentsQuery.UserDiscussionsQueries {
        var fetchUserDiscussionsByThreadIDs: List<DiscussionCommentsQuery.FetchUserDiscussionsByThreadID>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array, and obj() expects each element to be an object.
                // Elements are not nullable. An empty array gives an empty list, while an absent
                // key leads to missingField below.
                0 -> fetchUserDiscussionsByThreadIDs = ThreadInitialCommentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This check runs only after the loop. A missing array is reported here rather than
        // defaulting to an empty list.
        if (fetchUserDiscussionsByThreadIDs == null) {
            com.apollographql.apollo.api.missingField(reader, "fetchUserDiscussionsByThreadIDs")
        }
        return DiscussionCommentsQuery.UserDiscussionsQueries (
    fetchUserDiscussionsByThreadIDs = fetchUserDiscussionsByThreadIDs!!
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: DiscussionCommentsQuery.UserDiscussionsQueries,
    ) {
            // Only the key and the array are written. Opening and closing the enclosing object is
            // left to whoever called toJson.
            writer.name("fetchUserDiscussionsByThreadIDs")
        ThreadInitialCommentAdapter2.obj().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
}
