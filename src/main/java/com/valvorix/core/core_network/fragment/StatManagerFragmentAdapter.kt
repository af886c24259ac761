/*
 * Converts StatManagerFragment to and from JSON and hands each nested object to its own adapter:
 * avatar, tag and nationality. fromJson walks the object's keys once and stores each value in a
 * local variable. A repeated key overwrites the earlier value. Only id is required, and every
 * other field becomes null when absent. toJson writes all seven names in the order of
 * RESPONSE_NAMES and writes null for empty optional fields, so the output always has every key.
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

public object StatManagerFragmentAdapter : Adapter<StatManagerFragment> {
  /**
   * The list index is the branch number in fromJson, so the two must stay in step.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag", "nationality")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatManagerFragment {
    var _id: String? = null
    var _name: String? = null
    var _firstName: String? = null
    var _lastName: String? = null
    var _avatar: StatManagerFragment.Avatar? = null
    var _tag: StatManagerFragment.Tag? = null
    var _nationality: StatManagerFragment.Nationality? = null

    // The loop ends on the first result that is not a listed index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null become a null avatar. Without it, obj() would try to read
        // null as an object.
        4 -> _avatar = StatManagerAvatarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Tag is the only nested object read buffered, because StatManagerTagAdapter rewinds the
        // reader to parse its fragment from the start of the object.
        5 -> _tag = StatManagerTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> _nationality = StatManagerNationalityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only a missing id throws. For example, an object holding just id "7" yields a fragment whose
    // other six fields are null.
    return StatManagerFragment(
      id = _id ?: missingField(reader, "id"),
      name = _name,
      firstName = _firstName,
      lastName = _lastName,
      avatar = _avatar,
      tag = _tag,
      nationality = _nationality
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatManagerFragment,
  ) {
    // Write order follows RESPONSE_NAMES, and the tag must use the same obj(true) adapter as
    // fromJson.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    StatManagerAvatarAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("tag")
    StatManagerTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("nationality")
    StatManagerNationalityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nationality)
  }
}
