/*
 * Reads and writes GetTeamsRankStatsQuery.RankingTeamStat, an object whose __typename sits beside
 * the fields of a season ranking fragment handled by SeasonTeamRankingStatFragmentAdapter.
 * fromJson scans once for __typename, rewinds to the object's start, and passes the same reader to
 * the fragment adapter for a second full pass. write puts __typename first and lets the fragment
 * adapter append its own fields to the same object, whose braces the caller provides.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragmentAdapter

object TypenameRankingFragmentAdapter : Adapter<GetTeamsRankStatsQuery.RankingTeamStat> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamsRankStatsQuery.RankingTeamStat {
        var typename: String? = null

        // Only __typename is collected here; the loop stops once selectName returns anything but
        // 0, leaving the ranking fields to the fragment pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // Works only after the rewind above, which needs a reader that keeps the object buffered
        // in memory.
        val seasonTeamRankingStatFragment = SeasonTeamRankingStatFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required: without it missingField throws after the fragment has already
        // been parsed.
        return GetTeamsRankStatsQuery.RankingTeamStat(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonTeamRankingStatFragment = seasonTeamRankingStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.RankingTeamStat
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.RankingTeamStat
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written flat into the current object, with no enclosing name.
        SeasonTeamRankingStatFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.seasonTeamRankingStatFragment
        )
    }
}
