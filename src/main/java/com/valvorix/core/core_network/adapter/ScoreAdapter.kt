/*
 * Converts the Away1 side of GetMatchHeaderQuery between JSON and Kotlin. score and penaltyScore
 * are required integers, and stat is an optional nested object read by CardCountsAdapter. fromJson
 * collects the fields by name in any order and then checks the required ones. toJson writes all
 * three, writing null when stat is absent.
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
@Suppress("ktlint")
object ScoreAdapter : Adapter<GetMatchHeaderQuery.Away1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Away1 {
        var score: Int? = null
        var penaltyScore: Int? = null
        var stat: GetMatchHeaderQuery.Stat1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null for stat come back as null instead of reaching
                // CardCountsAdapter.
                2 -> stat = CardCountsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only score and penaltyScore go through missingField, which throws; a stat that is absent
        // or null stays null in the result.
        return GetMatchHeaderQuery.Away1(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penaltyScore ?: missingField(reader, "penaltyScore"),
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Away1
    ) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("stat")
        CardCountsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("score", "penaltyScore", "stat")
}
