/*
 * Converts DiscussionMainInfoQuery.Data to and from JSON; its one field, userDiscussionsQueries,
 * is optional and is handled by DiscussionsByThreadIdsAdapter, wrapped first as an object and then
 * as nullable. fromJson reads that field with selectName, and write emits it with the same adapter
 * chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object UserDiscussionsQueriesAdapter4 :
    com.apollographql.apollo.api.Adapter<DiscussionMainInfoQuery.Data> {

    private val RESPONSE_NAMES =
        listOf("userDiscussionsQueries")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: DiscussionMainInfoQuery.Data
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): DiscussionMainInfoQuery.Data {
        var userDiscussionsQueries: DiscussionMainInfoQuery.UserDiscussionsQueries? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as Kotlin null. Since no missingField
                // check follows, a response lacking the key also produces Data with a null
                // userDiscussionsQueries.
                0 -> userDiscussionsQueries = DiscussionsByThreadIdsAdapter.obj()
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DiscussionMainInfoQuery.Data(
            userDiscussionsQueries = userDiscussionsQueries
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: DiscussionMainInfoQuery.Data
    ) {
        // The key is always written, as an explicit null when the value is null, rather than being
        // left out.
        writer.name("userDiscussionsQueries")
        DiscussionsByThreadIdsAdapter.obj()
            .nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
}
