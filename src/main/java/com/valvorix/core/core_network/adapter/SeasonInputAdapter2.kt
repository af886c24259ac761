/*
 * Serialises the variables of GetTeamPopularLineupQuery: id and seasonId as strings and seasonsId
 * as a JSON array of strings, always all three, in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object SeasonInputAdapter2 {

    fun writeInput(
        writer: JsonWriter,
        value: GetTeamPopularLineupQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("seasonsId")
        // StringAdapter.list() writes each element in turn, so seasonsId ["a", "b"] becomes a
        // two-element array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonsId)
    }
}
