/*
 * Converts the per-game rank stats item, an object with a single required football key, to and
 * from GetTeamsPerGameRankStatsQuery.StatItem. Reading loops over the object's keys, hands
 * football to StatSeasonWrapperAdapter and then checks that it was found. Writing goes through
 * writeValue, which emits the key followed by the nested object in braces.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Builds GetTeamsPerGameRankStatsQuery.StatItem around one required football object decoded by
 * StatSeasonWrapperAdapter.
 */
object FootballStatsAdapter : Adapter<GetTeamsPerGameRankStatsQuery.StatItem> {

    private val FIELD_NAMES = listOf(
        "football"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamsPerGameRankStatsQuery.StatItem {
        // Null only until the football key is read; it is checked below, so a StatItem is never
        // built around a null football.
        var _football: GetTeamsPerGameRankStatsQuery.StatSeasonWrapper? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() consumes the braces of the nested object so StatSeasonWrapperAdapter only sees
                // its fields.
                0 -> _football = StatSeasonWrapperAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // With input {}, the loop breaks on the first selectName call, _football is still null,
        // and missingField ends the parse.
        return GetTeamsPerGameRankStatsQuery.StatItem(
            _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.StatItem,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.StatItem,
    ) {
        writer.name("football")
        StatSeasonWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
