/*
 * Converts the stat object of the recommended-countries query. Its single required key,
 * "football", holds a nested object that RecommendedCountriesAdapter parses and writes. fromJson
 * collects that key and then checks that it was present; toJson writes it back under the same
 * name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchCenterCountriesRecommendedQuery

public object FootballAdapter17 : com.apollographql.apollo.api.Adapter<GetMatchCenterCountriesRecommendedQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchCenterCountriesRecommendedQuery.Stat {
        var football: GetMatchCenterCountriesRecommendedQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so the value must be a JSON object. obj()
                // handles the object's begin and end around RecommendedCountriesAdapter.
                0 -> football = RecommendedCountriesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "football" never appeared, missingField reports it and no Stat is built.
        if (football == null) {
            com.apollographql.apollo.api.missingField(reader, "football")
        }
        return GetMatchCenterCountriesRecommendedQuery.Stat (
    football = football!!
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: GetMatchCenterCountriesRecommendedQuery.Stat,
    ) {
            writer.name("football")
        RecommendedCountriesAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
