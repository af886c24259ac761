/*
 * Converts the currentUserFeed response object between JSON and PostQueries, with ItemsAdapter2
 * handling the nested object. fromJson scans the current object's fields, keeps the last
 * currentUserFeed value it sees and builds PostQueries. toJson writes that single key back out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.CurrentUserFeed
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.PostQueries

object CurrentUserFeedDataAdapter : Adapter<PostQueries> {
    private val RESPONSE_NAMES = listOf("currentUserFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQueries {
        var currentUserFeed: CurrentUserFeed? = null
        while (true) {
            // Index 0 is the only listed name, and any other result ends the scan, so no other key
            // sets a field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentUserFeed =
                    ItemsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and an explicit JSON null both leave currentUserFeed null, so PostQueries
        // cannot tell the two cases apart.
        return PostQueries(
            currentUserFeed = currentUserFeed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQueries) {
        writer.name("currentUserFeed")
        ItemsAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.currentUserFeed)
    }
}
