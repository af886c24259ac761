/*
 * Converts TagPlayerRecommendationInfoFragment.CountryPicture, whose one required field, picture,
 * is a nested object handled by MainItemAdapter. MainItemAdapter is wrapped with obj() without
 * buffering, so it reads and writes the fields inside that nested object. toJson writes only the
 * picture name and its value, and the outer object is left to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object PictureAdapter2 : Adapter<TagPlayerRecommendationInfoFragment.CountryPicture> {
  private val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.CountryPicture {
    var picture: TagPlayerRecommendationInfoFragment.Picture? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> picture = MainItemAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the input has no picture field, missingField throws rather than returning a null picture.
    return TagPlayerRecommendationInfoFragment.CountryPicture(
      picture = picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.CountryPicture,
  ) {
    writer.name("picture")
    MainItemAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
