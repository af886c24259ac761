/*
 * Reads and writes the goalkeeper entry of a SeasonPlayerRankingStatFragment. fromJson takes
 * __typename from the object, rewinds, and lets AttributeItemsAdapter parse the player statistics
 * from the same object. toJson writes __typename and then those statistics into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object GoalkeeperAdapter : Adapter<SeasonPlayerRankingStatFragment.Goalkeeper> {
  /**
   * Index 0 from selectName means __typename; the loop ends on any other result.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Goalkeeper {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns to the start of the object that the __typename loop has just finished
    // reading.
    reader.rewind()
    val _playersStatFragment = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)

    // AttributeItemsAdapter runs before this, so its errors surface before a missing __typename is
    // reported.
    return SeasonPlayerRankingStatFragment.Goalkeeper(
      __typename = __typename ?: missingField(reader, "__typename"),
      playersStatFragment = _playersStatFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonPlayerRankingStatFragment.Goalkeeper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The statistics fields follow __typename in the same object.
    AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
  }
}
