/*
 * Converts MatchSquadLineUpListFragment.Substitution between JSON and objects. The outgoing player
 * is read through PersonFragmentAdapter and the incoming one through PlayerFragmentAdapter. Each
 * is wrapped with obj() for the nested braces and with nullable() so a JSON null is accepted.
 * Neither field is required, so an empty object yields a Substitution with both players null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SubstitutionAdapter : Adapter<MatchSquadLineUpListFragment.Substitution> {
    private val RESPONSE_NAMES = listOf("playerOut", "playerIn")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchSquadLineUpListFragment.Substitution {
        var playerOut: MatchSquadLineUpListFragment.PlayerOut? = null
        var playerIn: MatchSquadLineUpListFragment.PlayerIn? = null

        while (true) {
            // Key order in the input does not matter: {"playerIn":{...},"playerOut":null} first
            // fills playerIn through index 1, then sets playerOut to null through index 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playerOut =
                    PersonFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> playerIn =
                    PlayerFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MatchSquadLineUpListFragment.Substitution(
            playerOut = playerOut,
            playerIn = playerIn
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Substitution
    ) {
        // Output always lists playerOut before playerIn and writes explicit nulls for absent
        // players.
        writer.name("playerOut")
        PersonFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.playerOut)

        writer.name("playerIn")
        PlayerFragmentAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.playerIn
        )
    }
}
