/*
 * Writes the playerId, teamId and seasonName strings of a GetTeammatesQuery as three JSON fields,
 * in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeammatesQuery

object PlayerSeasonKeyAdapter {
    /**
     * This method emits only names and values, so the caller must already have opened a JSON
     * object on writer.
     */
    fun write(writer: JsonWriter, value: GetTeammatesQuery, customScalarAdapters: CustomScalarAdapters, isKey: Boolean) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

        writer.name("seasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
    }
}
