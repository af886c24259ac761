/*
 * Converts the FeedQueries part of GetMatchHomeTabDataQuery between JSON and its model. The model
 * holds one optional object field, feedMatchContent, whose contents ItemsAdapter handles. fromJson
 * scans the names in the current object, and toJson writes that same single name back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

internal object FeedMatchContentDataAdapter : Adapter<GetMatchHomeTabDataQuery.FeedQueries> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHomeTabDataQuery.FeedQueries {
        var feedMatchContent: GetMatchHomeTabDataQuery.FeedMatchContent? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ItemsAdapter is wrapped so that the nested object is opened and closed around
                // it, and a JSON null gives null instead of failing.
                0 -> feedMatchContent = ItemsAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // If the name never appears, feedMatchContent stays null and no error is raised.
        return GetMatchHomeTabDataQuery.FeedQueries(
            feedMatchContent = feedMatchContent
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.FeedQueries
    ) {
        writer.name("feedMatchContent")
        ItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feedMatchContent)
    }

    private val RESPONSE_NAMES = listOf("feedMatchContent")
}
