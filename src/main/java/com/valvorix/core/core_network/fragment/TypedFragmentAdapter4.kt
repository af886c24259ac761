/*
 * Converts SeasonPlayerRankingStatFragment.Player, an object whose __typename sits beside the
 * fields that AttributeItemsAdapter parses into playersStatFragment. fromJson makes two passes
 * over the same object. The first reads __typename; then, after a rewind, AttributeItemsAdapter
 * parses the whole object with no type test. toJson writes __typename and lets
 * AttributeItemsAdapter append its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedFragmentAdapter4 : Adapter<SeasonPlayerRankingStatFragment.Player> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Player {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val playersStatFragment = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the fragment parse, so an error in that parse surfaces
    // before a missing __typename does.
    return SeasonPlayerRankingStatFragment.Player(
      __typename = __typename ?: missingField(reader, "__typename"),
      playersStatFragment = playersStatFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonPlayerRankingStatFragment.Player,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
  }
}
