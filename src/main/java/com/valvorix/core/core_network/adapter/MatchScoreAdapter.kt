/*
 * Reads and writes the away side of a match header, which holds two required integer scores and an
 * optional team object. fromJson collects the fields in any order until selectName reports no
 * further listed name, then builds Away and fails through missingField when either score never
 * arrived. toJson writes all three names, and a null team comes out as JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object MatchScoreAdapter : Adapter<GetMatchHeaderQuery.Away> {

    private val fieldNames = listOf("score", "penaltyScore", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Away {
        var score: Int? = null
        var penaltyScore: Int? = null
        var team: GetMatchHeaderQuery.Team1? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the team object so TypenameWithFragmentAdapter2 can rewind
                // inside it, and nullable() turns a JSON null team into null.
                2 -> team = TypenameWithFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"score": 2, "penaltyScore": 0} the result is Away(2, 0, team = null); without
        // penaltyScore, missingField makes the whole parse fail instead.
        return GetMatchHeaderQuery.Away(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penaltyScore ?: missingField(reader, "penaltyScore"),
            team = team,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Away) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("team")
        TypenameWithFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
