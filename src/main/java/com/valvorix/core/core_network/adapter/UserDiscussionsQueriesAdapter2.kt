/*
 * Converts FetchUserDiscussionsByThreadIdsQuery.Data, which holds one optional
 * userDiscussionsQueries object handled by FetchUserDiscussionsByThreadIdsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FetchUserDiscussionsByThreadIdsQuery

internal object UserDiscussionsQueriesAdapter2 : com.apollographql.apollo.api.Adapter<FetchUserDiscussionsByThreadIdsQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): FetchUserDiscussionsByThreadIdsQuery.Data {
        var _userDiscussions: FetchUserDiscussionsByThreadIdsQuery.UserDiscussionsQueries? = null

        while (true) {
            // Any index other than 0 ends the loop and builds the result; a missing or null key
            // leaves userDiscussionsQueries null rather than failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() frames the nested object, and nullable() turns a JSON null into a null
                // value. For example, {"userDiscussionsQueries": null} gives
                // Data(userDiscussionsQueries = null).
                0 -> _userDiscussions = FetchUserDiscussionsByThreadIdsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return FetchUserDiscussionsByThreadIdsQuery.Data(
                        userDiscussionsQueries = _userDiscussions)
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: FetchUserDiscussionsByThreadIdsQuery.Data) {
        // Written even when null, so the output always carries the key, as
        // "userDiscussionsQueries": null when there is no value.
        writer.name("userDiscussionsQueries")
        FetchUserDiscussionsByThreadIdsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }

    /**
     * This is a single-entry list, so only index 0 has a meaning in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("userDiscussionsQueries")
}
