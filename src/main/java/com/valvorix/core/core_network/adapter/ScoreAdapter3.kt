/*
 * Converts one side of a match (score, penaltyScore, team) into GetMatchHeaderQuery.Home and back.
 * fromJson fills three locals in whatever order the names arrive and stops at the first result
 * outside 0 to 2, then builds Home. toJson writes the three fields in list order using the same
 * adapters.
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

object ScoreAdapter3 : Adapter<GetMatchHeaderQuery.Home> {
    /**
     * Each name's index in this list is its branch number in fromJson's when, so reordering the
     * list means reordering the branches too.
     */
    private val RESPONSE_NAMES = listOf("score", "penaltyScore", "team")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.Home {
        var score: Int? = null
        var penaltyScore: Int? = null
        var team: GetMatchHeaderQuery.Team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for a buffered nested object, which lets the team adapter rewind
                // within it; nullable() maps a JSON null team to null.
                2 -> team =
                    TypenameFragmentAdapter16.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // score and penaltyScore are required, so missingField throws if either never arrived;
        // team may stay null.
        return GetMatchHeaderQuery.Home(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penaltyScore ?: missingField(reader, "penaltyScore"),
            team = team
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Home,
    ) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("team")
        TypenameFragmentAdapter16.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.team)
    }
}
