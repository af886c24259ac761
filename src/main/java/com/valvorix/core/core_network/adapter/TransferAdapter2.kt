/*
 * Converts GetTransfersQuery.TransferData, a single transfer record, between JSON and Kotlin.
 * fromJson collects nine keys into nullable locals, then requires occupation, transferType,
 * transferValue and transferCurrency, while the dates and the three related objects may stay null.
 * toJson writes all nine keys back in FIELD_NAMES order. The enum transferType goes through
 * TransferTypeAdapter, and player, team and teamOut go through their own object adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTransfersQuery
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

object TransferAdapter2 : Adapter<GetTransfersQuery.TransferData> {
    /**
     * A name's index in this list equals its branch number in fromJson (for example, "teamOut" is
     * 8), so insert names only together with renumbered branches.
     */
    private val FIELD_NAMES = listOf(
        "startDate",
        "endDate",
        "occupation",
        "transferType",
        "transferValue",
        "transferCurrency",
        "player",
        "team",
        "teamOut"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTransfersQuery.TransferData {
        var startDate: String? = null
        var endDate: String? = null
        var occupation: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var player: GetTransfersQuery.PlayerRef? = null
        var team: GetTransfersQuery.TeamItem? = null
        var teamOut: GetTransfersQuery.TeamOutRef? = null
        // Each known key overwrites its local, so if a key repeated, the last value would win. Any
        // selectName result outside 0..8 ends the loop through else.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // startDate and endDate use NullableStringAdapter, so a JSON null and an absent
                // key both leave them null.
                0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                // transferValue is read with the non-null StringAdapter and kept as a String, not
                // as a number.
                4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
                // player, team and teamOut each accept a JSON null through nullable() and are
                // passed on without a required check.
                6 -> player = PlayerAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> team = TeamAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> teamOut = TeamTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are evaluated top to bottom, so if both occupation and transferCurrency are
        // missing, the error names occupation.
        return GetTransfersQuery.TransferData(
            startDate = startDate,
            endDate = endDate,
            occupation = occupation ?: missingField(reader, "occupation"),
            transferType = transferType ?: missingField(reader, "transferType"),
            transferValue = transferValue ?: missingField(reader, "transferValue"),
            transferCurrency = transferCurrency ?: missingField(reader, "transferCurrency"),
            player = player,
            team = team,
            teamOut = teamOut
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersQuery.TransferData
    ) {
        // Null dates and null related objects are written as explicit JSON nulls, so the output
        // carries all nine keys.
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("occupation")
        StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("transferValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
        writer.name("transferCurrency")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        writer.name("player")
        PlayerAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        TeamAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("teamOut")
        TeamTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamOut)
    }
}
