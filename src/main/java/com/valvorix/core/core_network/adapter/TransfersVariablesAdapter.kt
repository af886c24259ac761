/*
 * Writes the variables of TransfersQuery as keys of a JSON object that the caller has already
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.type.adapter.TransfersTeamsInputAdapter

/**
 * Writes the tournament (only when one is given) and the transfer filter.
 */
internal object TransfersVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: TransfersQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Optional.Absent leaves the key out, while Optional.Present(null) still writes
        // tournamentId as null, because present() unwraps the Present and NullableStringAdapter
        // accepts null.
        if (value.tournamentId is Optional.Present) {
            writer.name("tournamentId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tournamentId)
        }
        // input is written on every call, whatever tournamentId holds.
        writer.name("input")
        TransfersTeamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
