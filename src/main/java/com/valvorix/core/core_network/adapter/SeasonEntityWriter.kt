/*
 * Writes the variables of GetTeamLineUpLoanPlayersQuery into a JSON object: the required id every
 * time, and seasonId only when the caller set it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object SeasonEntityWriter {
    fun writeFields(writer: JsonWriter, value: GetTeamLineUpLoanPlayersQuery, customScalarAdapters: CustomScalarAdapters, withDefault: Boolean) {
        writer.name("id")
        // id is a plain String and is written unconditionally; the caller must already have opened
        // the enclosing object.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // optional variable is only written when it was set
        if(value.seasonId is Optional.Present) {
            writer.name("seasonId")
            // present() unwraps Optional.Present, so Present(null) writes "seasonId": null, while
            // Optional.Absent leaves the key out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seasonId)
        }
    }
}
