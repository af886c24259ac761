/*
 * Reads and writes the top-level data of GetPlayerPositionsQuery, whose only field is the required
 * stat object, handled by FootballDataAdapter9 wrapped in obj(). fromJson keeps the stat value it
 * reads and ends the loop on any selectName result other than 0. toJson writes the name and then
 * the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object StatBlockAdapter : Adapter<GetPlayerPositionsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerPositionsQuery.Data {
        var stat: GetPlayerPositionsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat =
                    FootballDataAdapter9.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when stat never appeared, so Data is only built with a non-null
        // stat.
        return GetPlayerPositionsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerPositionsQuery.Data,
    ) {
        writer.name("stat")
        FootballDataAdapter9.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
