/*
 * Reads and writes the FootballModels.Football wrapper, whose one required field "football" holds
 * a FootballData object parsed by StatTeamAdapter. The obj() wrapper opens and closes that nested
 * object around StatTeamAdapter's own field reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballModels

object FootballAdapter2 : Adapter<FootballModels.Football> {
    private val FIELD_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballModels.Football {
        var football: FootballModels.FootballData? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = StatTeamAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no "football" key was read, the variable stays null and missingField throws instead
        // of building a model.
        return FootballModels.Football(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballModels.Football) {
        writer.name("football")
        StatTeamAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
