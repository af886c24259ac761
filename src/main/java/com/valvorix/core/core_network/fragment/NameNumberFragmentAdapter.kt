/*
 * Maps a tour with a required name and a required integer number to
 * TeamSeasonPromotionFragment.Tour and back. fromJson reads both fields in any order and throws if
 * either is missing; toJson writes name then number.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader

public object NameNumberFragmentAdapter : com.apollographql.apollo.api.Adapter<TeamSeasonPromotionFragment.Tour> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "number")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      TeamSeasonPromotionFragment.Tour {
    var name: String? = null

    var number: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter reads a JSON number, so {"name":"Round","number":3} sets number = 3.
        1 -> number = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (name == null) {
      com.apollographql.apollo.api.missingField(reader, "name")
    }

    // A tour object carrying only name, such as {"name":"Round"}, passes the name check and throws
    // here.
    if (number == null) {
      com.apollographql.apollo.api.missingField(reader, "number")
    }

    return TeamSeasonPromotionFragment.Tour(
            name = name,
            number = number
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: TeamSeasonPromotionFragment.Tour
  ) {
    // Field order here need not match the input, because fromJson accepts either order.
    writer.name("name")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("number")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
