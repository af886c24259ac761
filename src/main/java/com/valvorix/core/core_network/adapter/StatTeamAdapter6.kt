/*
 * Handles GetTeamIconQuery.Football, an object holding one optional stat_team object that
 * LogoWrapperAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object StatTeamAdapter6: Adapter<GetTeamIconQuery.Football> {
    private val RESPONSE_KEYS = listOf(
        "stat_team"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Football {
        var statTeam: GetTeamIconQuery.Stat_team? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // nullable() lets stat_team be JSON null. With the key absent, statTeam also stays
                // null, so no missingField check follows.
                0 -> statTeam = LogoWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamIconQuery.Football(
            stat_team = statTeam
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Football) {
        writer.name("stat_team")
        // A null stat_team is written as an explicit JSON null, so the key is always present in
        // the output.
        LogoWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
