/*
 * Reads and writes the Stat_match node of GetMatchSeasonQuery by passing its "season" object to
 * IdAdapter10, with obj() handling the surrounding braces. Parsing collects the field in a loop
 * keyed by RESPONSE_NAMES and then builds the result. Writing emits the key and the nested object
 * in that same shape.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchSeasonQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery.Season
import com.valvorix.core.core_network.GetMatchSeasonQuery.Stat_match
import com.valvorix.core.core_network.adapter.IdAdapter10

/**
 * GetMatchSeasonQuery.Stat_match wrapper whose single "season" object is required.
 */
object SeasonDataAdapter : Adapter<GetMatchSeasonQuery.Stat_match> {
    /**
     * The list order sets the index selectName returns, so "season" maps to branch 0.
     */
    private val RESPONSE_NAMES = listOf("season")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSeasonQuery.Stat_match {
        var season: Season? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> season = IdAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response lacks "season", missingField throws rather than returning a GetMatchSeasonQuery.Stat_match
        // with a null season.
        return GetMatchSeasonQuery.Stat_match(
            season = season ?: missingField(reader, "season"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSeasonQuery.Stat_match) {
        writer.name("season")
        // value.season is non-null by its type, so the write side needs no nullable() wrapper.
        IdAdapter10.obj().toJson(writer, customScalarAdapters, value.season)
    }
}
