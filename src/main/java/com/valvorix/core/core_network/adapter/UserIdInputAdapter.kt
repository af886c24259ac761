/*
 * Writes the variables of the user profile query as JSON: one "userId" field, taken from the query
 * and written as a string by StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserProfileQuery

object UserIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetUserProfileQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
