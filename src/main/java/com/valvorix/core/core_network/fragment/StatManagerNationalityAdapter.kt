/*
 * Converts a manager's nationality object, which holds one required picture object, to and from
 * JSON. fromJson passes the nested object to StatManagerPictureAdapter through an unbuffered obj()
 * wrapper. It throws through missingField when picture is absent. toJson writes the picture name
 * and delegates its body to the same adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object StatManagerNationalityAdapter : Adapter<StatManagerFragment.Nationality> {
  public val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatManagerFragment.Nationality {
    var _picture: StatManagerFragment.Picture? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is used, so picture must be an object; a JSON null here is not
        // accepted as an empty picture.
        0 -> _picture = StatManagerPictureAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A nationality without a picture key throws instead of returning a partial value.
    return StatManagerFragment.Nationality(
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatManagerFragment.Nationality,
  ) {
    writer.name("picture")
    StatManagerPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
