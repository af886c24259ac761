/*
 * Converts GetTeamTransferWindowsQuery.Football to and from JSON through one optional nested
 * field, stat_team. TransferWindowsAdapter handles the inner object through obj().nullable(). That
 * wrapper supplies the braces and accepts or writes a JSON null. Reading assigns stat_team each
 * time selectName returns 0, so a repeated key keeps its last value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object StatTeamDataAdapter : Adapter<GetTeamTransferWindowsQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTransferWindowsQuery.Football {
        var _statTeam: GetTeamTransferWindowsQuery.Stat_team? = null
        while (true) {
            when (reader.selectName(StatTeamDataAdapter.RESPONSE_NAMES)) {
                0 -> _statTeam =
                    TransferWindowsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stat_team is left null when the key is absent, because nothing here calls missingField.
        return GetTeamTransferWindowsQuery.Football(
            stat_team= _statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.Football,
    ) {
        writer.name("stat_team")
        TransferWindowsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }

    private val RESPONSE_NAMES = listOf("stat_team")
}
