/*
 * Converts MatchCenterQuery.Football between JSON and Kotlin. Its one field comes from the JSON
 * key stat_matchesLiteByDate and lands in the Kotlin property matchesLiteByDateItem, which the
 * buffered TypenameRefAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchCenterQuery

/**
 * Transformer between GraphQL JSON and [MatchCenterQuery.Football]
 */

object MatchesLiteByDateAdapter : Adapter<MatchCenterQuery.Football> {

    /**
     * This is the JSON key, which differs from the Kotlin property name, and toJson writes this
     * same key back.
     */
    private val FIELD_NAMES = listOf("stat_matchesLiteByDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Football {
        var matchesLiteByDate: MatchCenterQuery.MatchesLiteByDateItem? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            // Nullable: a JSON null or an absent key leaves the value null, and a repeated key
            // keeps the last one.
            matchesLiteByDate = TypenameRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return MatchCenterQuery.Football(matchesLiteByDateItem = matchesLiteByDate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Football) {
        writer.name("stat_matchesLiteByDate")
        TypenameRefAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.matchesLiteByDateItem
        )
    }
}
