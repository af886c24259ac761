/*
 * Reads and writes GetPlayersCareerQuery.Player, whose JSON key "stat_player" is stored in the
 * model property career.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery

object PlayerStatAdapter2 : Adapter<GetPlayersCareerQuery.Player> {

    private val RESPONSE_NAMES = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Player {
        var career: GetPlayersCareerQuery.Career? = null
        // The JSON name and the property name differ: only "stat_player" is matched, and its
        // object is parsed by FieldPositionCareersAdapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() lets a JSON null pass through as a null career. An absent key also leaves
            // it null, since no missingField check follows.
            career = FieldPositionCareersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetPlayersCareerQuery.Player(
            career = career
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Player) {
        writer.name("stat_player")
        FieldPositionCareersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
