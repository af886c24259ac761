/*
 * Reads and writes the avatar object of GetTeamLineUpLoanPlayersQuery, whose only field, main, is
 * a required string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object MainAdapter7 : Adapter<GetTeamLineUpLoanPlayersQuery.Avatar> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.Avatar {
        var main: String? = null
        // If main repeats, the loop keeps the last value. For a response without main,
        // missingField below throws and no Avatar is built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            main = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetTeamLineUpLoanPlayersQuery.Avatar(main = main ?: missingField(reader, "main"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Avatar
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
