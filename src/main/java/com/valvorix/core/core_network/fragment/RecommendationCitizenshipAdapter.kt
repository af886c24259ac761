/*
 * Converts the person-specific part of a recommendation tag's extra data, a required list of
 * citizenship pictures, between JSON and OnTagPersonExtra. RecommendationTagExtraAdapter calls it
 * on a rewound reader after checking the typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object RecommendationCitizenshipAdapter : Adapter<TagPlayerRecommendationInfoFragment.OnTagPersonExtra> {
  public val RESPONSE_NAMES: List<String> = listOf("citizenship")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.OnTagPersonExtra {
    var _citizenship: List<TagPlayerRecommendationInfoFragment.CountryPicture>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and applies PictureAdapter2 to each element, with obj()
        // handling each element's object boundaries. An empty array yields an empty list, which
        // still passes the missingField check below.
        0 -> _citizenship = PictureAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagPlayerRecommendationInfoFragment.OnTagPersonExtra(
      citizenship = _citizenship ?: missingField(reader, "citizenship")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.OnTagPersonExtra,
  ) {
    writer.name("citizenship")
    PictureAdapter2.obj().list().toJson(writer, customScalarAdapters, value.citizenship)
  }
}
