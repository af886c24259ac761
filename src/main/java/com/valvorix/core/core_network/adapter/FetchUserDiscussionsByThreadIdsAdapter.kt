/*
 * Converts the object holding the "fetchUserDiscussionsByThreadIDs" array into
 * UserDiscussionsQueries, passing each array element to UnreadMessagesCountAdapter wrapped as an
 * object inside a list. Reading collects the field and then requires it, and writing emits the
 * same name and array.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FetchUserDiscussionsByThreadIdsQuery

public object FetchUserDiscussionsByThreadIdsAdapter : Adapter<FetchUserDiscussionsByThreadIdsQuery.UserDiscussionsQueries> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "fetchUserDiscussionsByThreadIDs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserDiscussionsByThreadIdsQuery.UserDiscussionsQueries {
        var fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadIdsQuery.UnreadMessagesCount>? = null
        loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj() makes each element be read as a nested JSON object, and list() walks the
            // array; neither level is wrapped in nullable(), so the resulting list type holds no
            // null entries.
            0 -> fetchUserDiscussionsByThreadIDs = UnreadMessagesCountAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
        }
        // If the name never appeared, the variable is still null and missingField throws, so a
        // returned value always carries a list, which may be empty.
        return FetchUserDiscussionsByThreadIdsQuery.UserDiscussionsQueries(
            fetchUserDiscussionsByThreadIDs = fetchUserDiscussionsByThreadIDs ?: missingField(reader, "fetchUserDiscussionsByThreadIDs")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserDiscussionsByThreadIdsQuery.UserDiscussionsQueries) {
        writer.name("fetchUserDiscussionsByThreadIDs")
        UnreadMessagesCountAdapter.obj().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
}
