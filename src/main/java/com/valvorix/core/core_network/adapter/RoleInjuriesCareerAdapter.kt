/*
 * Reads and writes one roster entry of GetTeamLineUpQuery: a required role string, a required list
 * of active injuries and an optional career object. Each list element goes through
 * ActiveFlagAdapter, wrapped by obj() for its braces and by list() for the surrounding array.
 * Career goes through PlayerDataAdapter made nullable. Only role and activeInjuries are checked
 * for presence after the loop, so a response without career still decodes.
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

internal object RoleInjuriesCareerAdapter : Adapter<GetTeamLineUpQuery.Roster> {
    private val RESPONSE_NAMES = listOf("role", "activeInjuries", "career")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.Roster {
        var _role: String? = null
        // An empty array [] gives an empty list, which passes the presence check, and only an
        // absent key fails it.
        var _activeInjuries: List<GetTeamLineUpQuery.ActiveInjury>? = null
        var _career: GetTeamLineUpQuery.Career? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _activeInjuries = ActiveFlagAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, and an absent career key leaves the same
                // null result.
                2 -> _career = PlayerDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamLineUpQuery.Roster(
            role = _role ?: missingField(reader, "role"),
            activeInjuries = _activeInjuries ?: missingField(reader, "activeInjuries"),
            career = _career
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Roster
    ) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("activeInjuries")
        // Writes a JSON array with one object per injury in list order, and an empty list produces
        // [].
        ActiveFlagAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.activeInjuries)
        writer.name("career")
        PlayerDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
