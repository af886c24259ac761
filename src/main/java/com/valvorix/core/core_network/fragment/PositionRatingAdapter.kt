/*
 * Maps UserProfileFragment.Rating, which is made of two required strings, position and rating.
 * Both are typed as String, not numbers, and go through StringAdapter in each direction.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PositionRatingAdapter : Adapter<UserProfileFragment.Rating> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "position",
    "rating"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileFragment.Rating {
    var position: String? = null
    var rating: String? = null
    while (true) {
      // Index 0 selects "position" and 1 selects "rating". Matching is by name, so
      // {"rating":..,"position":..} still fills both.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> rating = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are checked in order, so if both keys are missing the error names position.
    return UserProfileFragment.Rating(
      position = position ?: missingField(reader, "position"),
      rating = rating ?: missingField(reader, "rating")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileFragment.Rating,
  ) {
    writer.name("position")
    StringAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("rating")
    StringAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
