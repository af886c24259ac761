/*
 * Maps a TeamShortInformationWidgetFragment.Role to and from a JSON object with a required role
 * string and an optional career object. fromJson gathers both keys in any order and passes a
 * career object that is present and not null to CareerAdapter. toJson writes role, then career.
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

@Suppress("NAME_SHADOWING")
object RoleCareerAdapter2 : Adapter<TeamShortInformationWidgetFragment.Role> {
    private val RESPONSE_NAMES =
        listOf(
            "role",
            "career",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamShortInformationWidgetFragment.Role {
        var _role: String? = null
        var _career: TeamShortInformationWidgetFragment.Career? = null

        // Positions 0 and 1 follow RESPONSE_NAMES; a later duplicate key replaces the earlier
        // value, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    _career =
                        CareerAdapter.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }

        // A missing role makes missingField throw, while career stays null both when it is absent
        // and when it is sent as JSON null.
        return TeamShortInformationWidgetFragment.Role(
            role = _role ?: missingField(reader, "role"),
            career = _career,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamShortInformationWidgetFragment.Role,
    ) {
        writer.name("role")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.role,
        )
        writer.name("career")
        CareerAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.career,
        )
    }
}
