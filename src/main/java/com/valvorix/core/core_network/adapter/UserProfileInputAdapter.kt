/*
 * Writes an EditProfileMutation as the members of a profile input object. avatar, city,
 * countryCode and bio are sent only when set, and nickname is always sent last.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.EditProfileMutation

public object UserProfileInputAdapter {
  public fun writeInput(
    writer: JsonWriter,
    value: EditProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Absent omits the key, while Present(null) writes "avatar": null. For example, an edit with
    // only nickname set yields an object containing just nickname.
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      // NullableAnyAdapter writes the avatar as whatever JSON its runtime type maps to, not only a
      // string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.avatar)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
  }
}
