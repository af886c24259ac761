/*
 * Parses a GetTeammatesQuery MatchEntry holding two optional nested lineups, "home" and "away",
 * each handled by its own adapter because the two sides are separate model types, Home and Away.
 * Both values may be absent or null, so reading never fails for a missing side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object HomeAwayAdapter : Adapter<GetTeammatesQuery.MatchEntry> {
    private val FIELD_NAMES = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.MatchEntry {
        var home: GetTeammatesQuery.Home? = null
        var away: GetTeammatesQuery.Away? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 matches "home" and index 1 matches "away", following the order of
                // FIELD_NAMES; nullable() turns a JSON null into a Kotlin null instead of trying
                // to open an object.
                0 -> home = TeamLineupAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> away = TeamLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeammatesQuery.MatchEntry(
            home = home,
            away = away
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.MatchEntry) {
        writer.name("home")
        TeamLineupAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamLineupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
