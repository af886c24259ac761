/*
 * Converts the UserQueries wrapper of a user-profile query to and from JSON. It has one required
 * field, get, whose value is read and written by a nested profile adapter in buffered object form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetUserProfileQuery.Get
import com.valvorix.core.core_network.GetUserProfileQuery.UserQueries

object GetFieldAdapter: Adapter<UserQueries> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserQueries {
        var _get: Get? = null
        while (true) {
            // Index 0 is "get"; any other result from selectName ends the loop, and whatever was
            // not read by then stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _get = UserProfileHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when "get" is absent.
        return UserQueries(get = _get ?: missingField(reader, "get"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserQueries
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserQueries
    )  {
        // Mirrors fromJson: the same buffered nested adapter writes the profile under "get", and
        // no braces are added here.
        writer.name("get")
        UserProfileHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.get)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "get"
    )
}
