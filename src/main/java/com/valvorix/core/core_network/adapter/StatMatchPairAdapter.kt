/*
 * Converts GetMatchHomeTabDataQuery.Football, which holds two optional match objects,
 * stat_match_lite and stat_match, to and from JSON. Each one goes to its own adapter,
 * TypedFragmentAdapter2 or MatchDetailsAdapter, wrapped as a buffered nullable object. fromJson
 * accepts the two names in either order, and toJson writes them in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

object StatMatchPairAdapter : Adapter<GetMatchHomeTabDataQuery.Football> {
    /**
     * Index 0 is stat_match_lite and index 1 is stat_match, matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf("stat_match_lite", "stat_match")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.Football {
        var statMatchLite: GetMatchHomeTabDataQuery.StatMatchLite? = null
        var statMatch: GetMatchHomeTabDataQuery.StatMatch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statMatchLite = TypedFragmentAdapter2.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                1 -> statMatch = MatchDetailsAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The arguments are positional: statMatchLite goes first and statMatch second, and either
        // may be null when its field was absent or JSON null.
        return GetMatchHomeTabDataQuery.Football(
            statMatchLite,
            statMatch
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Football,
    ) {
        writer.name("stat_match_lite")
        TypedFragmentAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statMatchLite)

        writer.name("stat_match")
        MatchDetailsAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statMatch)
    }
}
