/*
 * Serializes the three variables of GetTeamPopularLineupQuery as named fields, writing each name
 * before its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

/**
 * Writes the team id, the season of the line-up and the seasons whose names are read.
 */
internal object GetTeamPopularLineupQuery_VariablesAdapter {
    /**
     * No braces are written here, so the writer must already be inside an object that the caller
     * opens and closes.
     */
    fun write(
        writer: JsonWriter,
        value: GetTeamPopularLineupQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("seasonsId")
        // list() wraps StringAdapter, so seasonsId is written as a JSON array of strings, one
        // element per entry; an empty list gives [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonsId)
    }
}
