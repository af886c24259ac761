/*
 * Converts GetMatchesByCountryQuery.Football to and from JSON, handing its only field,
 * stat_country, to ClosestMatchAdapter as a nullable nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesByCountryQuery.Football

object StatCountryDataAdapter : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statCountry: GetMatchesByCountryQuery.Stat_country? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null on a JSON null before ClosestMatchAdapter runs;
                // otherwise obj() opens the nested object for it.
                0 -> statCountry = ClosestMatchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stat_country is optional, so an object with no stat_country key still decodes and gives
        // Football(stat_country = null).
        return Football(
            stat_country = statCountry
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_country")
        ClosestMatchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_country)
    }
}
