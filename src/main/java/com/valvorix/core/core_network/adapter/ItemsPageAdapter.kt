/*
 * Parses and writes ClubMainFeedQuery.FeedPAL, which pairs a required "items" array with a
 * required "paginationInfo" object. Each array element goes through NewsOrPostAdapter and the
 * pagination object through PaginationByPageAdapter2. Both are wrapped with obj(true), which
 * buffers each object so that the inner adapter can read it more than once. After the scan, a
 * missing or null "items" or "paginationInfo" is reported through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery

object ItemsPageAdapter: Adapter<ClubMainFeedQuery.FeedPAL> {

    /**
     * selectName returns 0 for "items" and 1 for "paginationInfo".
     */
    private val RESPONSE_NAMES = listOf(
        "items",
        "paginationInfo",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ClubMainFeedQuery.FeedPAL {
        // Null here means the key was never read. An empty JSON array still gives a non-null empty
        // list.
        var items: List<ClubMainFeedQuery.Item>? = null
        var paginationInfo: ClubMainFeedQuery.PaginationInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and applies the buffered object adapter to each
                // element. For example, [{...},{...}] gives a two-item list.
                0 -> items = NewsOrPostAdapter.obj(
                    true
                ).list().fromJson(reader, customScalarAdapters)
                // The pagination object is not wrapped in nullable(), so a JSON null value is not
                // accepted by this branch.
                1 -> paginationInfo = PaginationByPageAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked before paginationInfo, so an object missing both keys reports "items".
        if (items == null) {
            missingField(reader, "items")
        }
        if (paginationInfo == null) {
            missingField(reader, "paginationInfo")
        }
        return ClubMainFeedQuery.FeedPAL(
            items = items,
            paginationInfo = paginationInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ClubMainFeedQuery.FeedPAL,
    ) {
        writer.name("items")
        // The same obj(true).list() chain is used on output, so each item is written as its own
        // object inside an array.
        NewsOrPostAdapter.obj(
            true
        ).list().toJson(writer, customScalarAdapters, value.items)

        writer.name("paginationInfo")
        PaginationByPageAdapter2.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
