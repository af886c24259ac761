/*
 * Decodes and encodes a loan-player entry whose only field, player, is an optional nested object
 * handled by PlayerDetailsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

internal object PlayerAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.LoanPlayer> {
    private val RESPONSE_NAMES = listOf("player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.LoanPlayer {
        var player: GetTeamLineUpLoanPlayersQuery.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null player into null before obj() tries to open an
                // object. The fully qualified name points at PlayerDetailsAdapter in this same
                // package.
                0 -> player = com.valvorix.core.core_network.adapter.PlayerDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent player field also gives LoanPlayer(player =
        // null).
        return GetTeamLineUpLoanPlayersQuery.LoanPlayer(
            player = player
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.LoanPlayer
    ) {
        writer.name("player")
        // A null player is written as JSON null under the player name.
        com.valvorix.core.core_network.adapter.PlayerDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
