/*
 * Converts TeamInformationWidgetFragment.Roster, which pairs a required role string with an
 * optional career object handled by InfoCareerAdapter. fromJson accepts the two fields in any
 * order. toJson writes role and then career, and writes JSON null when career is null.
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

public object RoleCareerAdapter : Adapter<TeamInformationWidgetFragment.Roster> {
  private val RESPONSE_NAMES: List<String> = listOf("role", "career")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.Roster {
    var role: String? = null
    var career: TeamInformationWidgetFragment.Career? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null career come back as null. obj() without buffering hands the
        // career object to InfoCareerAdapter without copying it first.
        1 -> career = InfoCareerAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only role is checked; career is passed on as found, or as null.
    return TeamInformationWidgetFragment.Roster(
      role = role ?: missingField(reader, "role"),
      career = career
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.Roster,
  ) {
    writer.name("role")
    StringAdapter.toJson(writer, customScalarAdapters, value.role)
    writer.name("career")
    InfoCareerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
  }
}
