package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.CareerData
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.RoleCareerData

internal object RoleCareerAdapter : Adapter<RoleCareerData> {
    private val FIELD_NAMES = listOf(
        "role",
        "career",
    )

    /**
     * "role" is required and "career" optional; names may arrive in any order since each is
     * matched by its index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleCareerData {
        var _role: String? = null
        var _career: CareerData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _career = PlayerAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when role never appeared, so a RoleCareerData without a role is
        // never built.
        return RoleCareerData(
          role = _role ?: missingField(reader, "role"),
          career = _career
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleCareerData) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)

        // A null career is written as JSON null rather than omitted.
        writer.name("career")
        PlayerAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
