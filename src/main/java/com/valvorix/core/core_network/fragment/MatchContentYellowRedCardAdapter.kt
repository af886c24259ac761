/*
 * Converts the yellow-red card case of a match event value. It pairs __typename with a yellow-red
 * card fragment that StatEventAdapter reads from the same JSON object after a rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MatchContentYellowRedCardAdapter : Adapter<MatchContentDataFragment.OnStatYellowRedCard> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.OnStatYellowRedCard {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop leaves the reader past every key. The rewind brings it back to the start so
    // StatEventAdapter sees the full object.
    reader.rewind()
    val _yellowRedCardFragment = StatEventAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws from missingField only after the fragment has already been read.
    return MatchContentDataFragment.OnStatYellowRedCard(
      __typename = ___typename ?: missingField(reader, "__typename"),
      yellowRedCardFragment = _yellowRedCardFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchContentDataFragment.OnStatYellowRedCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    StatEventAdapter.toJson(writer, customScalarAdapters, value.yellowRedCardFragment)
  }
}
