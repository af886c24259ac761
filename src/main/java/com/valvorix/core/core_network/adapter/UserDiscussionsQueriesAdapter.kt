/*
 * Converts CurrentUserDiscussionsQuery.Data, which holds one optional userDiscussionsQueries
 * object parsed by CurrentUserDiscussionsAdapter through obj() and nullable(). Neither an absent
 * key nor a JSON null makes parsing fail; both give a Data holding null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object UserDiscussionsQueriesAdapter : Adapter<CurrentUserDiscussionsQuery.Data> {
    private val RESPONSE_NAMES = listOf("userDiscussionsQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.Data {
        var userDiscussionsQueries: CurrentUserDiscussionsQuery.UserDiscussionsQueries? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() checks for JSON null before obj() opens the object, so a null never
                // reaches CurrentUserDiscussionsAdapter.
                0 -> userDiscussionsQueries = CurrentUserDiscussionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentUserDiscussionsQuery.Data(userDiscussionsQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.Data) {
        writer.name("userDiscussionsQueries")
        // toJson writes the key even when the value is null, so parsing the output restores null.
        CurrentUserDiscussionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
}
