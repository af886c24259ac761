/*
 * Reads and writes the top-level Data of GetTeamPopularLineupQuery, which holds one required stat
 * object parsed by FootballAdapter4.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object StatWrapperAdapter10 : Adapter<GetTeamPopularLineupQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "stat",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamPopularLineupQuery.Data {
        var stat: GetTeamPopularLineupQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without a nullable() wrapper, the value must be a JSON object, and an absent key
                // makes missingField throw below.
                0 -> stat =
                    FootballAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamPopularLineupQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.Data,
    ) {
        // This assumes the caller has already opened the enclosing object, and it writes only the
        // stat entry into it.
        writer.name("stat")
        FootballAdapter4.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
