/*
 * Converts PlayerMatchStatInfoFragment.NameValue, a pair of required strings called name and
 * value, to and from JSON. fromJson collects both in any order and then rejects the object if
 * either is absent. toJson writes name first and then value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object NameValueAdapter2 : Adapter<PlayerMatchStatInfoFragment.NameValue> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment.NameValue {
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The name check runs before the value check, so an object that lacks both reports name as the
    // missing field.
    return PlayerMatchStatInfoFragment.NameValue(
      name = name ?: missingField(reader, "name"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerMatchStatInfoFragment.NameValue,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    // value.value is the value field of the NameValue argument, not the argument itself.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
