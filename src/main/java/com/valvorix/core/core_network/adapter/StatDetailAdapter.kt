/*
 * Turns the data root of GetTableBySeasonIdQuery into its Data class and back, with the single
 * required stat field handled by FootballAdapter8 inside an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object StatDetailAdapter : Adapter<GetTableBySeasonIdQuery.Data> {

    private val keys = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Data {
        var stat: GetTableBySeasonIdQuery.Stat? = null

        // Index 0 is stat, the only listed key; any other result ends the reading.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> stat = FootballAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing stat throws through missingField, so callers never receive a Data without
        // stat.
        return GetTableBySeasonIdQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Data) {
        writer.name("stat")
        FootballAdapter8.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
