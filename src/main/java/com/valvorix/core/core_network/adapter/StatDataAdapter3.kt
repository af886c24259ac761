/*
 * Parses the root Data of GetMatchSeasonQuery. Its one required field, stat, is an object that
 * FootballAdapter30 reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery

internal object StatDataAdapter3 : Adapter<GetMatchSeasonQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSeasonQuery.Data {
        var stat: GetMatchSeasonQuery.Stat? = null
        // The unlabeled break sits inside a when, so it leaves the while loop. The loop therefore
        // ends on any selectName result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter30.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the data lacks stat, missingField makes the parse fail here instead of producing a
        // Data with no stat.
        return GetMatchSeasonQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSeasonQuery.Data
    ) {
        writer.name("stat")
        FootballAdapter30.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
