/*
 * Converts the stat team object of GetTeamLineUpQuery, which holds a type string, an optional
 * captain and a roster list. fromJson gathers the three fields in a name loop and checks the
 * required ones at the end. toJson writes all three back in the same order.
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
import com.valvorix.core.core_network.GetTeamLineUpQuery

object TeamRosterAdapter : Adapter<GetTeamLineUpQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf("type", "captain", "roster")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.StatTeam {
        var type: String? = null
        var captain: GetTeamLineUpQuery.Captain? = null
        var roster: List<GetTeamLineUpQuery.Roster>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> captain = TagWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // roster uses list() without nullable(), so the array and each of its elements
                // must be non-null objects. An entry such as [{...}, null] makes the element
                // adapter fail.
                2 -> roster = RoleInjuriesCareerAdapter.obj().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // type and roster are required, and missingField throws if either key never appeared. An
        // empty array is still valid and gives an empty roster.
        return GetTeamLineUpQuery.StatTeam(
            type = type ?: missingField(reader, "type"),
            captain = captain,
            roster = roster ?: missingField(reader, "roster")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.StatTeam
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("captain")
        TagWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.captain)
        writer.name("roster")
        RoleInjuriesCareerAdapter.obj().list().toJson(writer, customScalarAdapters, value.roster)
    }
}
