/*
 * Converts a penalty-shootout JSON object to a PenaltyFragment and back, with every one of its
 * five fields optional. fromJson dispatches on each field's index in RESPONSE_NAMES to a nullable
 * adapter. toJson always emits all five names in list order and writes absent values as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import com.valvorix.core.core_network.type.adapter.StatPenaltyShootoutStatusAdapter

object PenaltyShootoutFragmentAdapter : Adapter<PenaltyFragment> {

    /**
     * The index of each name here is the case number in fromJson, so reordering this list means
     * renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "player",
        "status",
        "team",
        "matchTime",
        "stoppageMin",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PenaltyFragment {
        var player: PenaltyFragment.Player? = null
        var status: StatPenaltyShootoutStatus? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the player object so that a nested adapter may rewind within
                // it, and nullable() maps a JSON null to a null player.
                0 -> player =
                    TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The status enum goes through its own type adapter, wrapped so that a null stays
                // null.
                1 -> status = StatPenaltyShootoutStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No required-field checks, so an empty object gives a PenaltyFragment with all five
        // values null.
        return PenaltyFragment(
            player = player,
            status = status,
            team = team,
            matchTime = matchTime,
            stoppageMin = stoppageMin
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PenaltyFragment) {
        writer.name("player")
        // The same buffered, nullable wrapping as in fromJson keeps the written shape symmetric
        // with what is read.
        TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("status")
        StatPenaltyShootoutStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
    }
}
