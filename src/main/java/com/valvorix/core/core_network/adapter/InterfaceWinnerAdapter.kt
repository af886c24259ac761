/*
 * Reads and writes the OnTagTournamentExtra part of GetTagTournamentHeaderDataByIdQuery, which
 * holds two optional nested objects, interfaceTitle and winner, each handled by its own adapter.
 * Neither field is checked after the loop, so an empty object gives a model with both fields null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
object InterfaceWinnerAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra {
        var interfaceTitle: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle? = null
        var winner: GetTagTournamentHeaderDataByIdQuery.ScalarDefaultValueData? = null
        while (true) {
            // Branch 0 is interfaceTitle and branch 1 is winner, following FIELD_NAMES. With
            // nullable() outside obj(), a JSON null is returned as null before the object adapter
            // is reached.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> interfaceTitle = DefaultValueAdapter17.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> winner = ScalarDefaultValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
            winner = winner
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra) {
        // Both keys are always written, with a JSON null when a value is absent, so toJson output
        // holds interfaceTitle and winner even when fromJson found neither.
        writer.name("interfaceTitle")
        DefaultValueAdapter17.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)

        writer.name("winner")
        ScalarDefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)

    }

    private val FIELD_NAMES = listOf("interfaceTitle", "winner")
}
