/*
 * Converts TagSeasonsFragment.TeamStanding by taking __typename from the object and letting
 * ScoreTotalsAdapter read the whole object again for teamStandingFragment. Writing puts both sets
 * of keys into a single object opened by the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TeamStandingAdapter : Adapter<TagSeasonsFragment.TeamStanding> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.TeamStanding {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns the reader to the start of this object, because ScoreTotalsAdapter expects to see
    // every key, including ones the typename loop already went past.
    reader.rewind()
    val _teamStandingFragment = ScoreTotalsAdapter.fromJson(reader, customScalarAdapters)

    return TagSeasonsFragment.TeamStanding(
      __typename = __typename ?: missingField(reader, "__typename"),
      teamStandingFragment = _teamStandingFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagSeasonsFragment.TeamStanding,
  ) {
    // __typename goes first, then ScoreTotalsAdapter adds its own keys directly, with no field
    // name of its own.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ScoreTotalsAdapter.toJson(writer, customScalarAdapters, value.teamStandingFragment)
  }
}
