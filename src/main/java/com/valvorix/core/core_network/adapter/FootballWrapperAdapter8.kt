/*
 * Reads and writes the Stat object of GetMatchTableTabDataQuery, delegating its single required
 * football object to MatchStatsAdapter2 and rejecting input where football is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object FootballWrapperAdapter8 : Adapter<GetMatchTableTabDataQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Stat {
        var football: GetMatchTableTabDataQuery.Football? = null
        // Repeated football keys overwrite one another, so only the last one read is kept.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = MatchStatsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without a football key, such as {"other":1}, leaves football null, and
        // missingField throws instead of returning.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetMatchTableTabDataQuery.Stat(football = football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Stat) {
        writer.name("football")
        // No null check is needed on write, because obj() here is built from a non-nullable
        // adapter and value.football is passed to it directly.
        MatchStatsAdapter2.obj().toJson(writer, customScalarAdapters, value.football)

    }

    private val FIELD_NAMES = listOf("football")
}
