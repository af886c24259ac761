/*
 * Maps the object holding a required football field onto GetPlayersCareerQuery.StatObjectData and
 * back, handing the nested object to PlayerStatAdapter2 through obj(). fromJson scans names until
 * selectName returns anything other than 0, then builds the result. toJson writes the field name
 * followed by the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery

object FootballAdapter27 : Adapter<GetPlayersCareerQuery.StatObjectData> {
    private val RESPONSE_NAMES = listOf("football")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayersCareerQuery.StatObjectData {
        var football: GetPlayersCareerQuery.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    PlayerStatAdapter2.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when football never appeared, so a response lacking it fails here
        // instead of producing a half-filled value.
        return GetPlayersCareerQuery.StatObjectData(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersCareerQuery.StatObjectData,
    ) {
        writer.name("football")
        PlayerStatAdapter2.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
