/*
 * Serialises the variables of GetMatchesBySeasonsIdPagedQuery into an already open JSON object,
 * writing keys in a fixed order. Required variables are always written. Optional ones are written
 * only when their Optional is Present, so an Absent value leaves the key out, while Present(null)
 * sends an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.type.adapter.StatMatchListSortAdapter
import com.valvorix.core.core_network.type.adapter.StatMatchStatusSortAdapter
import com.valvorix.core.core_network.type.adapter.StatsFilterInputAdapter

@Suppress("ktlint:standard:class-naming")
internal object MatchFilterVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        query: GetMatchesBySeasonsIdPagedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // ids is a non-null list of non-null strings, written as a JSON array through
        // StringAdapter.list().
        writer.name("ids")
        StringAdapter.list().toJson(writer, customScalarAdapters, query.ids)
        if (query.teamId is Optional.Present) {
            writer.name("teamId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, query.teamId)
        }
        writer.name("status")
        StatMatchStatusSortAdapter.toJson(writer, customScalarAdapters, query.status)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, query.limit)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, query.pageNumber)
        writer.name("sort")
        StatMatchListSortAdapter.toJson(writer, customScalarAdapters, query.sort)
        // round is an input object: obj() opens and closes it, nullable() permits Present(null),
        // and present() unwraps the Optional before writing.
        if (query.round is Optional.Present) {
            writer.name("round")
            StatsFilterInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, query.round)
        }
        // Example: with teamId Absent and roundId Present(null), the output has no "teamId" key
        // but does contain "roundId": null.
        if (query.roundId is Optional.Present) {
            writer.name("roundId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, query.roundId)
        }
    }
}
