/*
 * Converts the Away side of the match-squad query. It holds a required "__typename", an optional
 * "team" object read by TypenameFragmentThreeAdapter, and fragment fields read by
 * StatFragmentAdapter. fromJson first collects "__typename" and "team" in any order, then rewinds
 * and lets the fragment adapter parse the same object again. writeValue writes both named fields
 * and then the fragment's fields into the same object, so the fragment and the named fields share
 * one JSON level.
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
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.StatFragmentAdapter

object TypenameTeamAdapter : Adapter<GetMatchSquadTabDataQuery.Away> {
    /**
     * 0 selects "__typename" and 1 selects "team". Any other result ends the first pass.
     */
    private val RESPONSE_NAMES = listOf("__typename", "team")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Away) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Away {
        var typename: String? = null
        // Kept nullable in the result, so a missing or null "team" never throws, unlike
        // "__typename".
        var team: GetMatchSquadTabDataQuery.Team1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) gives the buffered form, and nullable() maps a JSON null to Kotlin
                // null before the object is parsed.
                1 -> team = TypenameFragmentThreeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        // The rewind before this call lets StatFragmentAdapter see every field of the object,
        // including the "__typename" and "team" already read.
        val matchSquadTeamFragment = StatFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetMatchSquadTabDataQuery.Away(
            __typename = typename ?: missingField(reader, "__typename"),
            team = team,
            matchSquadTeamFragment = matchSquadTeamFragment
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("team")
        // A null team is written as JSON null, and the same obj(true).nullable() wrapping as in
        // fromJson is used.
        TypenameFragmentThreeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        // No name is written first, so StatFragmentAdapter's fields land beside "__typename" and
        // "team".
        StatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }
}
