/*
 * Reads and writes the root Data for GetPlayerStatisticsQuery, handing the nested object to
 * FootballDataAdapter11 and failing the parse when the key never appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

/**
 * This is the root Data of GetPlayerStatisticsQuery. It has a single required `stat` object.
 */
object TeamStatWrapperAdapter2 : Adapter<GetPlayerStatisticsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.Data {
        var stat: GetPlayerStatisticsQuery.Stat? = null
        while (true) {
            // Extra top-level keys are skipped by selectName, so {"stat":{},"extra":1} still
            // reaches FootballDataAdapter11, and only stat is stored.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stat = FootballDataAdapter11.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so a response lacking stat throws here, and stat is
        // non-null when Data is built.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetPlayerStatisticsQuery.Data(stat = stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsQuery.Data) {
        writer.name("stat")
        // obj() opens the nested object before FootballDataAdapter11 writes its fields and closes
        // it afterwards.
        FootballDataAdapter11.obj().toJson(writer, customScalarAdapters, value.stat)

    }

    private val FIELD_NAMES = listOf("stat")
}
