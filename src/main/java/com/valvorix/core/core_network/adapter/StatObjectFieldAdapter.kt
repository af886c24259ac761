/*
 * Converts GetPlayersCareerQuery.Data to and from JSON with a single required nested object, stat,
 * which FootballAdapter27 parses into StatObjectData.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery.Data
import com.valvorix.core.core_network.GetPlayersCareerQuery.StatObjectData

internal object StatObjectFieldAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Assigned only when selectName reports index 0, the stat key.
        var stat: StatObjectData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter27.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without stat throws through missingField, so every Data built here has a
        // StatObjectData.
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("stat")
        // Writes the nested object through the same obj() wrapper used for reading, so stat is
        // emitted as a JSON object.
        FootballAdapter27.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
