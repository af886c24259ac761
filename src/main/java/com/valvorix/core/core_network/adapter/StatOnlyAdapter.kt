/*
 * Reads and writes StatOnlyData of GetMatchPollQuery, a wrapper whose single required field, stat,
 * is a nested object handed to FootballAdapter23 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchPollQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object StatOnlyAdapter : Adapter<GetMatchPollQuery.StatOnlyData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchPollQuery.StatOnlyData {
        var stat: GetMatchPollQuery.StatValue? = null

        // selectName returns 0 while the next matching field is stat; any other value breaks out
        // of the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter23.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing stat makes missingField throw, so callers never receive StatOnlyData without a
        // value.
        return GetMatchPollQuery.StatOnlyData(
            stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchPollQuery.StatOnlyData
    ) {
        writer.name("stat")
        FootballAdapter23.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
