/*
 * Converts one nationality entry of a referee, a required picture object, between JSON and
 * RefereeStatFragment.Nationality, delegating the picture's contents to RefereePictureAdapter.
 * RefereeStatFragmentAdapter calls it once per element of the nationality array.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object RefereeNationalityAdapter : Adapter<RefereeStatFragment.Nationality> {
  public val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment.Nationality {
    var _picture: RefereeStatFragment.Picture? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() here, so the picture is expected as an object. An absent picture
        // key makes missingField below throw.
        0 -> _picture = RefereePictureAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RefereeStatFragment.Nationality(
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefereeStatFragment.Nationality,
  ) {
    writer.name("picture")
    RefereePictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
