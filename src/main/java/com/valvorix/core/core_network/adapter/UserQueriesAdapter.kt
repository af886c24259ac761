/*
 * Converts GetUserProfileQuery.Data to and from JSON through its required field, userQueries,
 * which GetFieldAdapter parses and writes as an unbuffered object. fromJson leaves the labelled
 * loop once selectName finds no listed name, and write mirrors the single field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetUserProfileQuery

object UserQueriesAdapter : com.apollographql.apollo.api.Adapter<GetUserProfileQuery.Data> {
    private val RESPONSE_NAMES = listOf("userQueries")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
                        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetUserProfileQuery.Data
    ) = UserQueriesAdapter.write(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
            GetUserProfileQuery.Data {
        var userQueries: GetUserProfileQuery.UserQueries? = null
        // break@loop exits the labelled while loop; the label names the target explicitly because
        // the break sits inside a when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userQueries = GetFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws if userQueries was never read.
        return GetUserProfileQuery.Data(
            userQueries = userQueries ?: com.apollographql.apollo.api.missingField(reader, "userQueries")
        )
    }

    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
              value: GetUserProfileQuery.Data) {
        writer.name("userQueries")
        GetFieldAdapter.obj().toJson(writer, customScalarAdapters, value.userQueries)
    }
}
