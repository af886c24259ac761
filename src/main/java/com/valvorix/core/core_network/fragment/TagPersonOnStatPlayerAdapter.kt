/*
 * Reads and writes the statPlayer part of a person tag's stat object, which holds a required
 * picture object. fromJson reads picture as a nested object through TagPersonPictureAdapter and
 * fails through missingField when the key is absent. toJson writes picture back through the same
 * wrapped adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TagPersonOnStatPlayerAdapter : Adapter<TagPersonInfoFragment.OnStatPlayer> {
  public val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.OnStatPlayer {
    var _picture: TagPersonInfoFragment.Picture? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // picture is a JSON object rather than a scalar, so obj() brings the reader into it before
        // TagPersonPictureAdapter reads main.
        0 -> _picture = TagPersonPictureAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagPersonInfoFragment.OnStatPlayer(
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.OnStatPlayer,
  ) {
    writer.name("picture")
    TagPersonPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
