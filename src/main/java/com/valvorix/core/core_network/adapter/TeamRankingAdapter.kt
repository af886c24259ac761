/*
 * Converts GetTeamTopPlayersStatsQuery.Season to and from a JSON object with four required keys:
 * id, shortName, tournament and rankingPlayerStat. write emits them in that order, nesting
 * tournament through IdNameAdapter2 and each ranking entry through RankingPlayerStatAdapter.
 * fromJson fills one local per key in whatever order the keys arrive. It then checks each with
 * missingField, so the first absent key in constructor order aborts the read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.RankingPlayerStat
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Season
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Tournament

object TeamRankingAdapter : Adapter<Season> {
    /**
     * The position of each name is its branch number in the when of fromJson, so both must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStat")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Season
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Season
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

        writer.name("tournament")
        IdNameAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("rankingPlayerStat")
        // obj(true) wraps each element object and list() handles the array. There is no nullable
        // layer, so an empty list is still written as an array.
        RankingPlayerStatAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Season {
        var id: String? = null
        var shortName: String? = null
        var tournament: Tournament? = null
        var rankingPlayerStat: List<RankingPlayerStat>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tournament = IdNameAdapter2.obj().fromJson(reader, customScalarAdapters)

                3 -> rankingPlayerStat = RankingPlayerStatAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // For example, if the object has id and tournament but no shortName, construction stops at
        // the shortName check and the later keys are never checked.
        return Season(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            tournament = tournament ?: missingField(reader, "tournament"),
            rankingPlayerStat = rankingPlayerStat ?: missingField(reader, "rankingPlayerStat")
        )
    }
}
