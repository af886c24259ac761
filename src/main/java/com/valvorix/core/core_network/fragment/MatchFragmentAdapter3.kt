/*
 * Maps a next-match object, with a required id and two optional team sides, between JSON and
 * MatchTeamsNextMatchFragment.Next. fromJson collects the three keys in any order and throws
 * through missingField if id never arrived. It then builds Next. toJson writes id, home and away
 * in that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchFragmentAdapter3 : Adapter<MatchTeamsNextMatchFragment.Next> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "home", "away")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsNextMatchFragment.Next {
        var id: String? = null
        var home: MatchTeamsNextMatchFragment.Home? = null
        var away: MatchTeamsNextMatchFragment.Away? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // home and away go through different adapters and target types, Home and Away.
                // Swapping the two adapters would therefore not type-check. A JSON null or a
                // missing key leaves that side null.
                1 -> home = TeamWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> away = TeamFragmentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            missingField(reader, "id")
        }

        return MatchTeamsNextMatchFragment.Next(
            id = id,
            home = home,
            away = away
        )
    }

    /**
     * Null sides are written as JSON null rather than omitted, so the output always carries all
     * three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsNextMatchFragment.Next) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("home")
        TeamWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamFragmentAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
