/*
 * Parses and writes the root data of GetMatchHomeTabDataQuery, sending each of its three keys to
 * its own nested adapter: FootballAdapter5, GetFieldAdapter2 and FeedMatchContentDataAdapter.
 * fromJson collects the pieces in whatever key order they arrive and builds Data only after the
 * whole object has been read. toJson writes them back in the fixed order stat, broadcastQueries,
 * feedQueries.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.BroadcastQueries
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Data
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FeedQueries
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Stat

/**
 * Root GetMatchHomeTabDataQuery.Data of GetMatchHomeTabDataQuery, bundling three required sub-objects: stat,
 * broadcastQueries and feedQueries.
 */
@Suppress("ktlint:standard:class-naming")
internal object QueryBundleAdapter : Adapter<GetMatchHomeTabDataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Data {
        var stat: Stat? = null
        var broadcastQueries: BroadcastQueries? = null
        var feedQueries: FeedQueries? = null
        // Input order does not matter. For keys arriving as feedQueries, stat, broadcastQueries,
        // the loop fills each variable as its key appears and stops when selectName returns -1
        // because none remain.
        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so branches 0, 1 and 2 must
            // follow that list's order. Reordering only one of them would send a key to the wrong
            // adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter5.obj().fromJson(reader, customScalarAdapters)
                1 -> broadcastQueries = GetFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> feedQueries = FeedMatchContentDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three are required. Arguments are checked in order, and the first one absent makes
        // missingField throw, so a partial response yields no GetMatchHomeTabDataQuery.Data.
        return GetMatchHomeTabDataQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
            broadcastQueries = broadcastQueries ?: missingField(reader, "broadcastQueries"),
            feedQueries = feedQueries ?: missingField(reader, "feedQueries"),
        )
    }

    /**
     * Each value goes through obj(), which wraps its fields in a nested JSON object; the caller
     * opens the outer one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Data) {
        writer.name("stat")
        FootballAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
        writer.name("broadcastQueries")
        GetFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
        writer.name("feedQueries")
        FeedMatchContentDataAdapter.obj().toJson(writer, customScalarAdapters, value.feedQueries)
    }

    private val RESPONSE_NAMES = listOf("stat", "broadcastQueries", "feedQueries")
}
