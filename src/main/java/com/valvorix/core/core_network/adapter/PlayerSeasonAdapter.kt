/*
 * Maps GetTeamSquadStatisticsQuery.PlayerSeason to and from JSON with five keys, in the order of
 * RESPONSE_NAMES. write emits every key even when its value is null. fromJson fills one local per
 * key until selectName returns something outside the list. Only jerseyNumber is required. The two
 * Boolean flags, teamLoanOut and player pass through nullable adapters and stay null when absent,
 * while a missing jerseyNumber ends in missingField.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.PlayerRef
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.TeamLoanOut

object PlayerSeasonAdapter : Adapter<GetTeamSquadStatisticsQuery.PlayerSeason> {
    /**
     * The index of each name selects the branch in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val RESPONSE_NAMES = listOf(
        "isNewThisSeason", "hasLeftThisSeason", "jerseyNumber", "teamLoanOut", "player"
    )


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.PlayerSeason
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.PlayerSeason
    ) {
        writer.name("isNewThisSeason")
        // NullableBooleanAdapter writes null for an unset flag, so the key still appears in the
        // output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewThisSeason)
        writer.name("hasLeftThisSeason")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeftThisSeason)
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("teamLoanOut")
        // teamLoanOut goes through IdAdapter6 with obj(), and player goes through PlayerAdapter2
        // with obj(true). nullable() lets either one be written as a JSON null.
        IdAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.teamLoanOut)
        writer.name("player")
        PlayerAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamSquadStatisticsQuery.PlayerSeason {
        var isNewThisSeason: Boolean? = null
        var hasLeftThisSeason: Boolean? = null
        var jerseyNumber: String? = null
        var teamLoanOut: GetTeamSquadStatisticsQuery.TeamLoanOut? = null
        var player: GetTeamSquadStatisticsQuery.PlayerRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isNewThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasLeftThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // jerseyNumber uses the non-nullable StringAdapter, unlike the other four keys.
                2 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> teamLoanOut = IdAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)

                4 -> player =
                    PlayerAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // For example, {"jerseyNumber":"10"} yields a PlayerSeason with jerseyNumber "10" and the
        // other four fields null.
        return GetTeamSquadStatisticsQuery.PlayerSeason(
            isNewThisSeason = isNewThisSeason,
            hasLeftThisSeason = hasLeftThisSeason,
            jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
            teamLoanOut = teamLoanOut,
            player = player
        )
    }
}
