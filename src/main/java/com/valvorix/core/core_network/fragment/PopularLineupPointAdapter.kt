/*
 * Converts a point with two required doubles, x and y, between JSON and
 * TeamMostPopularLineupFragment.Point. The keys may arrive in either order, and each selectName
 * result picks the field by its position in RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PopularLineupPointAdapter : Adapter<TeamMostPopularLineupFragment.Point> {
  public val RESPONSE_NAMES: List<String> = listOf("x", "y")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment.Point {
    var _x: Double? = null
    var _y: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either coordinate never appeared, missingField throws. For {"x": 0.5}, x is read and the
    // build then fails on y.
    return TeamMostPopularLineupFragment.Point(
      x = _x ?: missingField(reader, "x"),
      y = _y ?: missingField(reader, "y")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamMostPopularLineupFragment.Point,
  ) {
    // toJson always writes x before y, whatever order the input had.
    writer.name("x")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}
