/*
 * Maps the Author object of GetBestPostsQuery to and from JSON; its only field, user, is a nested
 * object handled by IdNameAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object UserAdapter : Adapter<GetBestPostsQuery.Author> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetBestPostsQuery.Author {
        var user: GetBestPostsQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps IdNameAdapter to open and close the nested object, and nullable()
                // maps a JSON null to null; an absent key also leaves user null.
                0 -> user =
                    IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetBestPostsQuery.Author(user = user)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBestPostsQuery.Author,
    ) {
        // The "user" key is always written, with a JSON null when user is null.
        writer.name("user")
        IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    private val RESPONSE_NAMES = listOf("user")
}
