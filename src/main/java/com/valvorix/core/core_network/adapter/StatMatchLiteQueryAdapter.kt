/*
 * Converts FootballItem to and from JSON as two optional nested objects: stat_match_lite goes
 * through TypenameAndFragmentSAdapter buffered by obj(true), and stat_match goes through
 * MatchAdapter5 with plain obj(). toJson writes both names unconditionally and emits JSON null for
 * an absent value, while fromJson accepts the fields in either order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables.FootballItem
import com.valvorix.core.core_network.SourceVariables.StatMatchFields
import com.valvorix.core.core_network.SourceVariables.StatMatchLiteFields

internal object StatMatchLiteQueryAdapter : Adapter<FootballItem> {
    /**
     * The JSON names are snake_case, while the FootballItem properties they fill are statMatchLite
     * and statMatch.
     */
    private val RESPONSE_NAMES = listOf("stat_match_lite", "stat_match")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballItem) {
        writer.name("stat_match_lite")
        TypenameAndFragmentSAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatchLite)

        writer.name("stat_match")
        MatchAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.statMatch)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballItem {
        var statMatchLite: StatMatchLiteFields? = null
        var statMatch: StatMatchFields? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statMatchLite = TypenameAndFragmentSAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> statMatch = MatchAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is required, so an empty object gives FootballItem(null, null) and no
        // missingField check applies.
        return FootballItem(statMatchLite, statMatch)
    }
}
