/*
 * Maps GetMatchSeasonQuery.Football, whose only field is the optional stat_match object, to and
 * from JSON through SeasonDataAdapter wrapped in obj() and nullable(). The JSON key keeps its
 * underscore spelling, and the local variable uses camelCase. The constructor argument and the
 * value property are still named stat_match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery

object StatMatchAdapter2 : Adapter<GetMatchSeasonQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_match")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchSeasonQuery.Football {
        var statMatch: GetMatchSeasonQuery.Stat_match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statMatch =
                    SeasonDataAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // No presence check here: a missing stat_match and a JSON null stat_match both produce
        // Football(stat_match = null).
        return GetMatchSeasonQuery.Football(
            stat_match = statMatch
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSeasonQuery.Football,
    ) {
        writer.name("stat_match")
        SeasonDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat_match)
    }
}
