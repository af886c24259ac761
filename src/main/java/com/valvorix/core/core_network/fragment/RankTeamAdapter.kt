/*
 * Reads and writes one ranking entry of SeasonTeamRankingStatFragment: an integer rank, an
 * optional string value and an optional team object handed to SeasonTeamRankingTeamAdapter. On
 * reading, the fields may come in any order and only rank is enforced. On writing, all three names
 * are emitted every time, with JSON null where value or team is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RankTeamAdapter : Adapter<SeasonTeamRankingStatFragment.Item> {
    private val FIELD_NAMES: List<String> = listOf("rank", "value", "team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonTeamRankingStatFragment.Item {
        var rank: Int? = null
        var value: String? = null
        var team: SeasonTeamRankingStatFragment.Team? = null
        loop@while (true) {
            // selectName gives the index of the next name from FIELD_NAMES, and any result outside
            // 0..2 leaves the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> team = SeasonTeamRankingTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // {"rank":3,"team":null} yields Item(rank=3, value=null, team=null). Without "rank",
        // missingField throws, while an absent value or team just stays null.
        return SeasonTeamRankingStatFragment.Item(
            rank = rank ?: missingField(reader, "rank"),
            value = value,
            team = team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment.Item) {
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("team")
        SeasonTeamRankingTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
