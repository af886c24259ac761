/*
 * Converts CurrentUserDiscussionsQuery.CurrentUserDiscussions, an object with an optional paged
 * "feed" and a required unread count, to and from JSON. Reading fills both locals as their keys
 * arrive, in any order, then checks only the count. Writing always emits both keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

public object FeedCountAdapter : com.apollographql.apollo.api.Adapter<CurrentUserDiscussionsQuery.CurrentUserDiscussions> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "feed",
        "unreadDiscussionsCount"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CurrentUserDiscussionsQuery.CurrentUserDiscussions {
        // Stays null both when the key is absent and when it holds JSON null, and neither case is
        // an error.
        var feed: CurrentUserDiscussionsQuery.Feed? = null
        // Unlike feed, this count must be present; if it is missing, missingField throws once the
        // loop ends.
        var unreadDiscussionsCount: Int? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() accepts a JSON null first; only a non-null value goes on through
                // obj() to PaginatedItemsAdapter as a nested object.
                0 -> feed = PaginatedItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> unreadDiscussionsCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentUserDiscussionsQuery.CurrentUserDiscussions(
            feed = feed,
            unreadDiscussionsCount = unreadDiscussionsCount ?:
                    com.apollographql.apollo.api.missingField(reader, "unreadDiscussionsCount")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: CurrentUserDiscussionsQuery.CurrentUserDiscussions) {
        // A null feed is still written, as an explicit "feed": null rather than an omitted key.
        writer.name("feed")
        PaginatedItemsAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.feed)
        writer.name("unreadDiscussionsCount")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.unreadDiscussionsCount)
    }
}
