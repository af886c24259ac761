/*
 * Converts the "dateDeath" field of PersonDeathQuery's DeathDateInfo between JSON and the model
 * without opening or closing the enclosing object. The value has no fixed type, so
 * NullableAnyAdapter reads and writes whatever JSON it holds, null included.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.PersonDeathQuery.DeathDateInfo

object DateDeathAdapter : Adapter<DeathDateInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("dateDeath")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeathDateInfo {
        // Stays null when the key is absent, so a missing field and an explicit JSON null both
        // give DeathDateInfo(dateDeath = null).
        var dateDeath: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeathDateInfo(dateDeath = dateDeath)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeathDateInfo,
    ) {
        writer.name("dateDeath")
        NullableAnyAdapter
            .toJson(
                writer,
                customScalarAdapters,
                value.dateDeath,
            )
    }
}
