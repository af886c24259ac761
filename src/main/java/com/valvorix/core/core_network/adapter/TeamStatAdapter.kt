/*
 * Converts the Away entry of GetMatchHomeTabDataQuery between JSON and Kotlin. fromJson reads
 * __typename and the optional stat and team objects by name. It then rewinds so
 * StatFragmentAdapter can read the same object as matchSquadTeamFragment. toJson writes the three
 * named fields and then lets the fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Away
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.AwayStat
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.AwayTeam
import com.valvorix.core.core_network.fragment.StatFragmentAdapter

@Suppress("ktlint")
object TeamStatAdapter : Adapter<GetMatchHomeTabDataQuery.Away> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Away {
        var typename: String? = null
        var stat: AwayStat? = null
        var team: AwayTeam? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // stat and team are read through buffered obj(true) wrappers, so their own
                // adapters can rewind inside them; nullable() turns a JSON null into null.
                1 -> stat =
                    TypenameFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)

                2 -> team = TypenameMultiFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind is required because the loop has already consumed the fields the fragment
        // adapter needs.
        reader.rewind()
        val matchSquadTeamFragment = StatFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Only __typename is required here; stat and team may stay null.
        return GetMatchHomeTabDataQuery.Away(
            __typename = typename ?: missingField(reader, "__typename"),
            stat = stat,
            team = team,
            matchSquadTeamFragment = matchSquadTeamFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Away
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("stat")
        TypenameFragmentAdapter4.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.stat)

        writer.name("team")
        TypenameMultiFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)

        // No name is written before this call, because the fragment's fields belong to the current
        // object.
        StatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename", "stat", "team")
}
