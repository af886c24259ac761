/*
 * Reads and writes GetTeamLineUpQuery.TeamLoanOut, an object carrying only a required id string.
 * fromJson picks out id by key, and toJson routes through write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery.TeamLoanOut

object IdAdapter2 : Adapter<TeamLoanOut> {
    private val RESPONSE_NAMES = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamLoanOut,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamLoanOut {
        // Holds null until the id key is read.
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no id key, missingField throws, so every TeamLoanOut built here has an id.
        return TeamLoanOut(
            id = id ?: missingField(reader, "id"),
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamLoanOut,
    ) {
        // write emits the single id key; no other fields are output.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
