/*
 * Writes the id variable of GetCurrentClubSeasonsNameAndTeamIdQuery as a field named "id" with a
 * string value; writer.name needs an open object, so the caller must begin it first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery

object IdInputWriterAdapter {
    fun writeId(
        writer: JsonWriter,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
