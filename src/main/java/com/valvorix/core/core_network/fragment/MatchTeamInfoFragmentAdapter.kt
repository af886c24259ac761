/*
 * Converts MatchTeamInfoFragment between JSON and Kotlin. fromJson reads id, name, logo and tag in
 * any order. logo is read as a nested object through MainAdapter2, and tag as an optional nested
 * object through TypedIdAdapter. toJson writes the fields back in the same order.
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

public object MatchTeamInfoFragmentAdapter : Adapter<MatchTeamInfoFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamInfoFragment {
    var _id: String? = null
    var _name: String? = null
    var _logo: MatchTeamInfoFragment.Logo? = null
    var _tag: MatchTeamInfoFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _logo = MainAdapter2.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the tag object before TypedIdAdapter reads it, and nullable() turns a
        // JSON null into a null tag.
        3 -> _tag = TypedIdAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, name and logo must all be present or missingField raises; only tag may be missing.
    return MatchTeamInfoFragment(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      logo = _logo ?: missingField(reader, "logo"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamInfoFragment,
  ) {
    // The output field order does not need to match the input order, since fromJson accepts the
    // names in any order.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("logo")
    MainAdapter2.obj().toJson(writer, customScalarAdapters, value.logo)
    writer.name("tag")
    TypedIdAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
