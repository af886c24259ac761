/*
 * Converts GetPlayerMatchStatInfoQuery's Stat to and from JSON. Its one required key, "football",
 * holds an object that StatMatchPlayerAdapter turns into a Football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Football
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Stat

internal object FootballDataAdapter6 : Adapter<Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatMatchPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "football" never appeared, missingField throws instead of returning, so a returned
        // Stat always carries a football value.
        return Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    /**
     * The caller must already have opened the enclosing JSON object, since this writes only a name
     * and its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatMatchPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
