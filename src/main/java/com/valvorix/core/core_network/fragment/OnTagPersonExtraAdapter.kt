/*
 * Converts TagPersonInfoFragment.OnTagPersonExtra, the person-specific part of a tag, between JSON
 * and objects. Each of its three keys, firstName, lastName and lastNameAlt, holds an optional
 * object that its own adapter handles through obj().nullable(). fromJson accepts the keys in any
 * order, and toJson writes them in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object OnTagPersonExtraAdapter : Adapter<TagPersonInfoFragment.OnTagPersonExtra> {
  /**
   * These positions drive the when below: 0 is firstName, 1 is lastName and 2 is lastNameAlt.
   */
  public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "lastNameAlt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.OnTagPersonExtra {
    var _firstName: TagPersonInfoFragment.FirstName? = null
    var _lastName: TagPersonInfoFragment.LastName? = null
    var _lastNameAlt: TagPersonInfoFragment.LastNameAlt? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _firstName = TagPersonFirstNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _lastName = TagPersonLastNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _lastNameAlt = TagPersonLastNameAltAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty JSON object gives an OnTagPersonExtra with all three
    // values null.
    return TagPersonInfoFragment.OnTagPersonExtra(
      firstName = _firstName,
      lastName = _lastName,
      lastNameAlt = _lastNameAlt
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.OnTagPersonExtra,
  ) {
    writer.name("firstName")
    // A null name object is written as JSON null, so all three keys always appear in the output.
    TagPersonFirstNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    TagPersonLastNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    writer.name("lastNameAlt")
    TagPersonLastNameAltAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastNameAlt)
  }
}
