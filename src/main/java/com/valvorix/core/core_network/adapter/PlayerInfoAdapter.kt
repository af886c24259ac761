/*
 * Converts GetTeamSquadStatisticsQuery.PlayerInfo to and from JSON. Its three fields are a
 * required role string, a required list of active injuries and an optional career object. The
 * indexes that selectName returns follow the order of RESPONSE_NAMES, so the when branches and
 * that list must change together. toJson writes the same three keys in the same order, each
 * through the adapter used to read it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object PlayerInfoAdapter : Adapter<GetTeamSquadStatisticsQuery.PlayerInfo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.PlayerInfo {
        var _role: String? = null
        var _activeInjuries: List<GetTeamSquadStatisticsQuery.Active>? = null
        var _career: GetTeamSquadStatisticsQuery.PlayerSeason? = null
        while (true) {
            when (reader.selectName(PlayerInfoAdapter.RESPONSE_NAMES)) {
                0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and parses each element as an object with
                // ActiveAdapter. An empty array gives an empty list, which still passes the
                // missingField check below.
                1 -> _activeInjuries =
                    ActiveAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null career.
                2 -> _career = PlayerSeasonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // role and activeInjuries must have appeared. career may be absent and then stays null.
        return GetTeamSquadStatisticsQuery.PlayerInfo(
            role= _role ?: missingField(reader, "role"),
            activeInjuries= _activeInjuries ?: missingField(reader, "activeInjuries"),
            career= _career
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.PlayerInfo,
    ) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)

        writer.name("activeInjuries")
        ActiveAdapter.obj().list().toJson(writer, customScalarAdapters, value.activeInjuries)

        writer.name("career")
        PlayerSeasonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }

    private val RESPONSE_NAMES = listOf("role", "activeInjuries", "career")
}
