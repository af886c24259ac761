/*
 * Maps the root data of GetCurrentClubSeasonsNameAndTeamIdQuery, whose single required key,
 * "stat", is parsed and written by FootballAdapter24.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Data
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Stat

internal object StatAdapter15 : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        // Unknown keys are skipped. The loop ends when selectName finds no further key, leaving
        // stat null if "stat" never appeared.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter24.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // In that null case missingField throws, so Data is returned only with a stat.
        return Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        FootballAdapter24.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
