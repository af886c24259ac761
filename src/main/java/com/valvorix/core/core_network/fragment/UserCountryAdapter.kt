/*
 * Produces UserProfileFragment.Country. __typename is taken from the object, then after a rewind
 * CodeNamePictureAdapter reparses the whole object into countryFragment. toJson emits __typename
 * followed by CodeNamePictureAdapter's keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UserCountryAdapter : Adapter<UserProfileFragment.Country> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileFragment.Country {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Needed because CodeNamePictureAdapter reads from the start of the object, and the typename
    // loop has already consumed keys.
    reader.rewind()
    val _countryFragment = CodeNamePictureAdapter.fromJson(reader, customScalarAdapters)

    // A response without __typename still runs CodeNamePictureAdapter first and only then fails in
    // missingField.
    return UserProfileFragment.Country(
      __typename = __typename ?: missingField(reader, "__typename"),
      countryFragment = _countryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileFragment.Country,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CodeNamePictureAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
  }
}
