/*
 * Converts the object carrying "fetchUserDiscussionsByThreadIDs" to and from
 * DiscussionMainInfoQuery.UserDiscussionsQueries. The field is a required JSON array whose element
 * objects are decoded one by one by ThreadNotificationDataAdapter. list() walks the array and
 * obj() handles the braces around each element.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery.UserDiscussionsQueries

object DiscussionsByThreadIdsAdapter : Adapter<UserDiscussionsQueries> {

    private val RESPONSE_KEYS = listOf("fetchUserDiscussionsByThreadIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQueries {
        var _fetchUserDiscussionsByThreadIDs: List<DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The element adapter has no nullable() wrapper, matching a list type of non-null
                // FetchUserDiscussionsByThreadID items. A later duplicate key replaces an earlier
                // list.
                0 -> _fetchUserDiscussionsByThreadIDs = ThreadNotificationDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array gives an empty list and passes this check; only an absent key reaches
        // missingField, which throws.
        return UserDiscussionsQueries(
            fetchUserDiscussionsByThreadIDs = _fetchUserDiscussionsByThreadIDs ?: missingField(reader, "fetchUserDiscussionsByThreadIDs"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQueries) {
        writer.name("fetchUserDiscussionsByThreadIDs")
        ThreadNotificationDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
}
