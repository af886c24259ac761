/*
 * Converts a JSON object holding a required "football" object into
 * GetPlayerTeaserMatchesQuery.Stat, and back, delegating the nested object to PlayerStatsAdapter
 * in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

internal object FootballWrapperAdapter4 : Adapter<GetPlayerTeaserMatchesQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Stat {
        var _football: GetPlayerTeaserMatchesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps PlayerStatsAdapter so the nested JSON object's braces are opened and
                // closed around its fields.
                0 -> _football = PlayerStatsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when "football" never appeared, so a response without it fails
        // instead of building a Stat with null.
        return GetPlayerTeaserMatchesQuery.Stat(_football ?: missingField(reader, "football"))
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Stat
    ) {
                writer.name("football")
        // Writes through the same obj() wrapper used on read, so the output has the same shape as
        // the input.
        PlayerStatsAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

}
