package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransferWindowsQuery

/**
 * Reads the required "transferWindows" list of TransferWindowsQuery.StatTeam.
 */
object TransferWindowsAdapter : com.apollographql.apollo.api.Adapter<TransferWindowsQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf(
        "transferWindows",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TransferWindowsQuery.StatTeam {
        var transferWindows: List<TransferWindowsQuery.TransferWindow>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each array element so TypedFragmentAdapter5 can rewind within
                // it. list() reads the JSON array around them.
                0 -> transferWindows =
                    TypedFragmentAdapter5.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only an absent key fails here. An empty array [] yields an empty list and passes.
        if (transferWindows == null) {
            missingField(reader, "transferWindows")
        }

        return TransferWindowsQuery.StatTeam(
            transferWindows = transferWindows,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransferWindowsQuery.StatTeam,
    ) {
        writer.name("transferWindows")
        // Writing uses the same buffered chain as reading, so both directions agree.
        TypedFragmentAdapter5.obj(true).list()
            .toJson(writer, customScalarAdapters, value.transferWindows)
    }
}
