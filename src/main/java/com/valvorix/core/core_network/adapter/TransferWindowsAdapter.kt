/*
 * Converts GetTeamTransferWindowsQuery.Stat_team to and from JSON. Its single required field is a
 * list whose entries are each read by TypedFragmentAdapter5 in a buffered obj(true) wrapper, so
 * that adapter can rewind inside each entry. The wrapper order makes the list itself required
 * while any entry may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.apollographql.apollo.api.nullable

/**
 * Reads the required "transferWindows" list of GetTeamTransferWindowsQuery.Stat_team.
 */
object TransferWindowsAdapter : com.apollographql.apollo.api.Adapter<GetTeamTransferWindowsQuery.Stat_team> {
    private val RESPONSE_NAMES = listOf(
        "transferWindows",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTransferWindowsQuery.Stat_team {
        var transferWindows: List<GetTeamTransferWindowsQuery.TransferWindow?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply from the inside out: obj(true) buffers one entry object,
                // nullable() lets that entry be JSON null, and list() reads the array. For
                // example, [null, {...}] gives a two-item list whose first item is null.
                0 -> transferWindows =
                    TypedFragmentAdapter5.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (transferWindows == null) {
            missingField(reader, "transferWindows")
        }

        return GetTeamTransferWindowsQuery.Stat_team(
            transferWindows = transferWindows,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.Stat_team,
    ) {
        writer.name("transferWindows")
        TypedFragmentAdapter5.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.transferWindows)
    }
}
