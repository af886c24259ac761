/*
 * Reads and writes GetMatchHeaderQuery's Home1. score and penaltyScore are required integers,
 * while stat is an optional object delegated to CardsAdapter. fromJson gathers the fields in any
 * order before building Home1, and toJson writes them back in the fixed order score, penaltyScore,
 * stat.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
object ScoreAdapter2 : Adapter<GetMatchHeaderQuery.Home1> {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson. Reordering this list without also
     * changing the when branches would put values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("score", "penaltyScore", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Home1 {
        var score: Int? = null
        var penaltyScore: Int? = null
        var stat: GetMatchHeaderQuery.Stat2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter is used without nullable(), so score and penaltyScore are expected as
                // JSON numbers.
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // stat goes through nullable(), so a JSON null or a missing key leaves it null
                // without an error.
                2 -> stat = CardsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // {"score": 2, "penaltyScore": 0} builds GetMatchHeaderQuery.Home1(2, 0, null), but leaving out
        // penaltyScore makes missingField throw.
        return GetMatchHeaderQuery.Home1(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penaltyScore ?: missingField(reader, "penaltyScore"),
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Home1) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)

        writer.name("stat")
        // When stat is null, the stat key is still written, with a JSON null value.
        CardsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
}
