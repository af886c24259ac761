/*
 * Converts GetPlayerMatchStatInfoQuery.Football between JSON and its model, where both fields,
 * stat_match and stat_player, are optional nested objects. fromJson passes them to
 * TypenameFragmentRcAdapter and TypenameAdapter3 and never calls missingField, so an empty object
 * yields a Football with two nulls. writeStatMatchPlayer writes both keys back in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Football
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Stat_match
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Stat_player

internal object StatMatchPlayerAdapter : Adapter<Football> {

    /**
     * Branch 0 in fromJson is stat_match and branch 1 is stat_player, following the order of this
     * list.
     */
    private val RESPONSE_NAMES = listOf("stat_match", "stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Football {
        var statMatch: GetPlayerMatchStatInfoQuery.Stat_match? = null
        var statPlayer: GetPlayerMatchStatInfoQuery.Stat_player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each nested object before its adapter reads it, and nullable()
                // turns a JSON null into a null field.
                0 -> statMatch = TypenameFragmentRcAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> statPlayer = TypenameAdapter3.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Football(
            stat_match = statMatch,
            stat_player = statPlayer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        writeStatMatchPlayer(writer, customScalarAdapters, value)
    }

    fun writeStatMatchPlayer(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        // Both keys are written on every call, as null when the field is null.
        writer.name("stat_match")
        TypenameFragmentRcAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.stat_match)
        writer.name("stat_player")
        TypenameAdapter3.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.stat_player)
    }
}
