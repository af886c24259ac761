/*
 * Reads and writes FootballQuery.FootballData, which wraps one optional nested object under the
 * JSON key stat_team and hands that object to SeasonsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballQuery

object StatTeamAdapter12 : Adapter<FootballQuery.FootballData> {
    /**
     * The JSON key is the snake_case stat_team while the Kotlin property is statTeam. The name in
     * this list must match the response key exactly.
     */
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FootballQuery.FootballData {
        var statTeam: FootballQuery.StatTeam? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) buffers the stat_team object so SeasonsAdapter can rewind it. A JSON null
            // passes through nullable(), and a missing key skips the loop, so both give a null
            // statTeam.
            statTeam = SeasonsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return FootballQuery.FootballData(statTeam = statTeam)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballQuery.FootballData
    ) {
        writer.name("stat_team")
        SeasonsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.statTeam
        )
    }
}
