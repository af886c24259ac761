/*
 * Converts the Football object of GetTeamMatchesBySeasonsIdQuery, whose one field stat_season is
 * an optional list of optional season objects parsed by SeasonMatchesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery.Football

object StatSeasonAdapter2 : Adapter<Football> {

    private val RESPONSE_KEYS = listOf("stat_season")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Football {
        var statSeason: List<GetTeamMatchesBySeasonsIdQuery.Stat_season?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Read from the inside out: obj lets SeasonMatchesAdapter read between an object's
                // braces, nullable allows null elements, list handles the array, and the last
                // nullable allows the whole field to be null; so [ {...}, null ] gives two
                // entries, the second null.
                0 -> statSeason = SeasonMatchesAdapter.obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no missingField check: a stat_season key that never appears simply leaves the
        // field null.
        return Football(stat_season = statSeason)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football
    ) {
        // The key is always written, so a null list comes out as an explicit null.
        writer.name("stat_season")
        SeasonMatchesAdapter.obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.stat_season)
    }
}
