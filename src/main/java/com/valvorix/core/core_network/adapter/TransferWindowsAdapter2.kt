/*
 * Converts GeTournamentTransferWindowsQuery.Stat_tournament to and from JSON as one required
 * transferWindows array, with each element read and written by TypedFragmentAdapter22 as a
 * buffered object through obj(true). list() drives the array: on read it collects elements until
 * the array ends, and on write it emits them in list order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Stat_tournament

internal object TransferWindowsAdapter2 : Adapter<GeTournamentTransferWindowsQuery.Stat_tournament> {
    private val RESPONSE_NAMES = listOf("transferWindows")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.Stat_tournament) {
        writer.name("transferWindows")
        TypedFragmentAdapter22.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.Stat_tournament {
        var transferWindows: List<GeTournamentTransferWindowsQuery.TransferWindow>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> transferWindows = TypedFragmentAdapter22.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array gives an empty list and succeeds; only an absent transferWindows field
        // makes missingField throw, and the error names that field.
        return GeTournamentTransferWindowsQuery.Stat_tournament(transferWindows ?: missingField(reader, "transferWindows"))
    }
}
