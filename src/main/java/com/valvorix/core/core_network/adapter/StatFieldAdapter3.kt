/*
 * Reads and writes SourceVariables.StatValue as a JSON object with one required object field,
 * stat, whose inside is handled by FootballDataAdapter10.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables.FootballData
import com.valvorix.core.core_network.SourceVariables.StatValue

internal object StatFieldAdapter3 : Adapter<StatValue> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValue {
        // A null here after the loop means stat never appeared, and missingField below turns that
        // into an exception.
        var stat: FootballData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around FootballDataAdapter10
                // without buffering it first.
                0 -> stat = FootballDataAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StatValue(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatValue
    ) {
        // stat is always written, since StatValue holds a non-null FootballData.
        writer.name("stat")
        FootballDataAdapter10.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
