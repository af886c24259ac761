/*
 * Converts GetTeamLineUpLoanPlayersQuery.Team to and from an object with a single required string
 * key, type. fromJson reads keys in a loop until none from FIELD_NAMES is left, then builds Team
 * or fails through missingField. toJson writes the one key and value through writeValue, without
 * braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object TypeAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Team> {

    private val FIELD_NAMES = listOf(
        "type"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpLoanPlayersQuery.Team {
        var _type: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter is the non-null string adapter, matching the required type. An
                // absent key leaves _type null and stops the parse below.
                0 -> _type = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTeamLineUpLoanPlayersQuery.Team(
            _type ?: missingField(reader, "type")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Team,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Team,
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
