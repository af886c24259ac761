/*
 * Converts GetMatchShortInfoQuery.Football, which holds one optional stat_match object handled by
 * IdTabsAdapter. Unlike the required single-field adapters, a missing or JSON-null stat_match
 * yields null rather than an error. toJson always writes the stat_match key, as null when the
 * value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery

internal object StatMatchAdapter : Adapter<GetMatchShortInfoQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_match")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchShortInfoQuery.Football {
        var statMatch: GetMatchShortInfoQuery.Stat_match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() deals with a JSON null before obj() would open the nested object.
                0 -> statMatch = IdTabsAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchShortInfoQuery.Football(
            stat_match = statMatch
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchShortInfoQuery.Football
    ) {
        writer.name("stat_match")
        IdTabsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat_match)
    }
}
