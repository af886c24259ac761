/*
 * Converts the CurrentClub object of a club-seasons query between JSON and Kotlin; it holds a
 * required string id and an optional team-season object. fromJson gathers both keys in whatever
 * order they arrive and then builds the result, requiring only id. writeValue emits both keys back
 * in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.CurrentClub
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw

object IdTeamSeasonAdapter: Adapter<CurrentClub> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentClub {
        var _id: String? = null
        var _homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes a JSON null through as null; a non-null object goes to the
                // nested adapter, and obj() handles its braces.
                1 -> _homeTournamentTeamSeasonRaw = NameAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked, so a response that lacks homeTournamentTeamSeasonRaw or carries null
        // for it still yields a CurrentClub whose field is null.
        return CurrentClub(
            id = _id ?: missingField(reader, "id"),
            homeTournamentTeamSeasonRaw = _homeTournamentTeamSeasonRaw
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentClub
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentClub
    )  {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // A null team-season value is still written, as an explicit JSON null under its key.
        writer.name("homeTournamentTeamSeasonRaw")
        NameAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "homeTournamentTeamSeasonRaw"
    )
}
