/*
 * Converts referee data between JSON and RefereeStatFragment. fromJson collects six fields in any
 * order, passing the nested avatar, nationality entries and tag to their own adapters, and fails
 * only when name is absent. toJson writes all six keys in RESPONSE_NAMES order, writing null for
 * absent optional values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RefereeStatFragmentAdapter : Adapter<RefereeStatFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "avatar", "nationality", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment {
    var _id: String? = null
    var _name: String? = null
    var _type: String? = null
    var _avatar: RefereeStatFragment.Avatar? = null
    var _nationality: List<RefereeStatFragment.Nationality>? = null
    var _tag: RefereeStatFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so id and type may be null or absent without
        // error, unlike name below.
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _avatar = RefereeAvatarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The adapters compose from the inside out: obj() reads each nationality object, list()
        // reads the array of them, and nullable() allows the whole array to be null. The elements
        // themselves have no nullable() wrapper.
        4 -> _nationality = RefereeNationalityAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> _tag = RefereeTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For input {"name":"A"}, the result has name "A" and every other property null; only a
    // missing name triggers missingField.
    return RefereeStatFragment(
      id = _id,
      name = _name ?: missingField(reader, "name"),
      type = _type,
      avatar = _avatar,
      nationality = _nationality,
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefereeStatFragment,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("avatar")
    RefereeAvatarAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("nationality")
    RefereeNationalityAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationality)
    writer.name("tag")
    RefereeTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
