/*
 * Maps the stat object of GetMatchesByCountryQuery to and from JSON, passing its one field,
 * football, through StatCountryDataAdapter via obj(). The loop stops at the first selectName
 * result other than 0, and a stat object that lacks football is rejected rather than yielding a
 * partial Stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesByCountryQuery

internal object FootballDataAdapter2 : Adapter<GetMatchesByCountryQuery.Stat> {

    private val keys = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByCountryQuery.Stat {
        var football: GetMatchesByCountryQuery.Football? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> football = StatCountryDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchesByCountryQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    /**
     * Writes no braces of its own, so the writer must already be inside an open object when this
     * is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesByCountryQuery.Stat) {
        writer.name("football")
        StatCountryDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
