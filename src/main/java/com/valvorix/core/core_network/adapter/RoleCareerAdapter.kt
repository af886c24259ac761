/*
 * Maps a RoleCareerData JSON object to the model and back. role is a required string, and career
 * is an optional nested object delegated to RosterCareerAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.CareerData
internal object RoleCareerAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.RoleCareerData> {
    /**
     * Each name's position is the branch number used in fromJson.
     */
    private val FIELD_NAMES = listOf(
        "role",
        "career",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.RoleCareerData {
        var _role: String? = null
        var _career: GetTagTeamHeaderDataByIdQuery.CareerData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable turns an explicit JSON null for career into a null _career, and an
                // absent career key also leaves it null; neither case throws here.
                1 -> _career = RosterCareerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when role never appeared, so a GetTagTeamHeaderDataByIdQuery.RoleCareerData without a role is
        // never built.
        return GetTagTeamHeaderDataByIdQuery.RoleCareerData(
          role = _role ?: missingField(reader, "role"),
          career = _career
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.RoleCareerData) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)

        // career is always written, as a JSON null when value.career is null, so output keeps the
        // key even when it was missing on input.
        writer.name("career")
        RosterCareerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
