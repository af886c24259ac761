/*
 * Turns a JSON substitution object into SubstitutionFragment and back, with all five fields
 * optional. The two player fields are nested objects, read and written through adapters wrapped
 * with obj(true) and nullable(). The team, matchTime and stoppageMin fields use the nullable
 * scalar adapters. No field is checked for presence, so a partial or empty object still yields a
 * fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SubstitutionFragmentAdapter : Adapter<SubstitutionFragment> {
    private val RESPONSE_NAMES = listOf("playerOut", "playerIn", "team", "matchTime", "stoppageMin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstitutionFragment {
        var playerOut: SubstitutionFragment.PlayerOut? = null
        var playerIn: SubstitutionFragment.PlayerIn? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null
        // Each recognised name fills its own variable; the loop ends at the first selectName
        // result outside 0 to 4.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested player object, so an adapter inside it can rewind;
                // nullable() lets a JSON null become a Kotlin null.
                0 -> playerOut =
                    LastNameDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> playerIn = PlayerInAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Absent keys stay null: {"team":"A","matchTime":90} gives playerOut = null, playerIn =
        // null, team = "A", matchTime = 90 and stoppageMin = null.
        return SubstitutionFragment(
            playerOut = playerOut,
            playerIn = playerIn,
            team = team,
            matchTime = matchTime,
            stoppageMin = stoppageMin
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubstitutionFragment
    ) {
        // All five names are written every time, and a null property becomes a JSON null rather
        // than an omitted key.
        writer.name("playerOut")
        LastNameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerOut)
        writer.name("playerIn")
        PlayerInAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerIn)
        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
    }
}
