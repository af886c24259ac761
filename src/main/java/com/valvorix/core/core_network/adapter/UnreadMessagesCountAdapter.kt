/*
 * Converts FetchUserDiscussionsByThreadIdsQuery.UnreadMessagesCount, which holds one required
 * integer unreadMessagesCount, to and from JSON. It reads from and writes into an object the
 * caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.FetchUserDiscussionsByThreadIdsQuery.UnreadMessagesCount

public object UnreadMessagesCountAdapter : Adapter<UnreadMessagesCount> {
    private val RESPONSE_NAMES: List<String> = listOf("unreadMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnreadMessagesCount {
        var unreadMessagesCount: Int? = null
        // Index 0 reads the count with IntAdapter; any other result from selectName ends the loop.
        unreadMessagesCount@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unreadMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@unreadMessagesCount
            }
        }
        // A response without the count throws through missingField, so a count of zero comes only
        // from an explicit 0 in the JSON.
        if (unreadMessagesCount == null) {
            missingField(reader, "unreadMessagesCount")
        }
        return UnreadMessagesCount(
            unreadMessagesCount = unreadMessagesCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnreadMessagesCount,
    ) {
        writer.name("unreadMessagesCount")
        // The count is written as a plain JSON number with no null handling, since the field is
        // non-null.
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }
}
