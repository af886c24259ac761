/*
 * Converts a career team object into DefaultValueHolderFragment.Team and back. id, name and type
 * are required strings, and teamClass is an optional string. The optional logo and tag objects go
 * to CareerTeamLogoAdapter and CareerTeamTagAdapter. fromJson collects all six fields but checks
 * only the required three, and toJson writes all six in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CareerTeamAdapter : Adapter<DefaultValueHolderFragment.Team> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "teamClass", "logo", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.Team {
    var _id: String? = null
    var _name: String? = null
    var _type: String? = null
    var _teamClass: String? = null
    var _logo: DefaultValueHolderFragment.Logo? = null
    var _tag: DefaultValueHolderFragment.TeamTag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter here, unlike the StringAdapter used for id, name and type, accepts
        // a JSON null for teamClass.
        3 -> _teamClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A logo given as an object must itself contain main, or CareerTeamLogoAdapter fails. A
        // null or absent logo is simply null.
        4 -> _logo = CareerTeamLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> _tag = CareerTeamTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the three required strings are checked. For example, {"id":"1","name":"A","type":"t"}
    // builds a Team with teamClass, logo and tag all null.
    return DefaultValueHolderFragment.Team(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      type = _type ?: missingField(reader, "type"),
      teamClass = _teamClass,
      logo = _logo,
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.Team,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("teamClass")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamClass)
    writer.name("logo")
    CareerTeamLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    writer.name("tag")
    CareerTeamTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
