/*
 * Converts a logo object with a required url between JSON and
 * TagPlayerRecommendationInfoFragment.Logo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RecommendationTagLogoAdapter : Adapter<TagPlayerRecommendationInfoFragment.Logo> {
  public val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Logo {
    var _url: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter reads whatever JSON value sits under url, which is why url is typed Any
        // rather than String; toJson writes it back through the same adapter.
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A url key missing from the object makes missingField throw, so every Logo built here has a
    // url value.
    return TagPlayerRecommendationInfoFragment.Logo(
      url = _url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Logo,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
