/*
 * Converts a player-injury season entry with six fields to and from JSON. type, days, startDate
 * and games are required, while endDate and team may be null or missing. fromJson fills locals by
 * selectName index in any key order, throws via missingField for the first absent required field,
 * and then builds SeasonDayData. toJson always writes all six keys in RESPONSE_NAMES order,
 * writing null where endDate or team has none.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery.SeasonDayData
import com.valvorix.core.core_network.GetPlayerInjuriesQuery.SeasonTeamData

object SeasonDayAdapter : Adapter<SeasonDayData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonDayData {
        var type: String? = null
        var days: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var games: Int? = null
        var team: SeasonTeamData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, and endDate has no missing check, so
                // an absent key and an explicit null both give null.
                3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> games = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj(), so a JSON null yields null before any object is
                // opened; otherwise LogoAdapter builds the SeasonTeamData.
                5 -> team =
                    LogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in this order, so an object lacking both type and games reports type; endDate
        // and team are never checked.
        if (type == null) missingField(reader, "type")
        if (days == null) missingField(reader, "days")
        if (startDate == null) missingField(reader, "startDate")
        if (games == null) missingField(reader, "games")
        return SeasonDayData(
            type = type,
            days = days,
            startDate = startDate,
            endDate = endDate,
            games = games,
            team = team
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonDayData
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("days")
        IntAdapter.toJson(writer, customScalarAdapters, value.days)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("games")
        IntAdapter.toJson(writer, customScalarAdapters, value.games)
        writer.name("team")
        // A null team is written as a JSON null, because nullable() handles it before obj() would
        // open an object.
        LogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }

    private val RESPONSE_NAMES = listOf("type", "days", "startDate", "endDate", "games", "team")
}
