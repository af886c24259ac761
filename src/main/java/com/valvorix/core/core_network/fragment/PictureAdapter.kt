/*
 * Reads and writes TagPersonInfoFragment.Picture, whose only field "picture" is a nested JSON
 * object handled by MainFragmentAdapter. The obj() wrapper opens and closes that inner object
 * around MainFragmentAdapter, so the delegate sees only the object's members. A missing "picture"
 * key makes reading fail.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PictureAdapter : Adapter<TagPersonInfoFragment.Picture> {
  private val jsonNames: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Picture {
    var picture: TagPersonInfoFragment.PictureDetails? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> picture = MainFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws here, so Picture always gets a non-null PictureDetails.
    if (picture == null) {
      missingField(reader, "picture")
    }
    return TagPersonInfoFragment.Picture(picture)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.Picture,
  ) {
    writer.name("picture")
    MainFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
