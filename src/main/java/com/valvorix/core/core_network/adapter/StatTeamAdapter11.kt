/*
 * Parses the home side of the match home-tab data: a required __typename, nullable stat and team
 * objects, and the fields of the StatFragmentAdapter fragment, which come from the same JSON
 * object. fromJson reads its own keys in one pass, rewinds, and lets the fragment read the object
 * again, so the caller must supply a buffered reader. stat and team are read under obj(true), so
 * their adapters also receive buffered objects. toJson writes the three keys and then the
 * fragment's fields into the same open object.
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
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Home
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.HomeStat
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.HomeTeam
import com.valvorix.core.core_network.fragment.StatFragmentAdapter

object StatTeamAdapter11 : Adapter<GetMatchHomeTabDataQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Home {
        var typename: String? = null
        var stat: HomeStat? = null
        var team: HomeTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives null here via nullable(). An absent key also leaves stat null,
                // since stat is never checked.
                1 -> stat =
                    TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team =
                    TypenameMultiFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // This runs before the __typename check, so a fragment error is thrown ahead of a missing
        // __typename.
        val matchSquadTeamFragment = StatFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) missingField(reader, "__typename")
        return GetMatchHomeTabDataQuery.Home(
            __typename = typename,
            stat = stat,
            team = team,
            matchSquadTeamFragment = matchSquadTeamFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Home
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("stat")
        TypenameFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("team")
        TypenameMultiFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        // The fragment's fields follow the three named keys directly, without a name of their own.
        StatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename", "stat", "team")
}
