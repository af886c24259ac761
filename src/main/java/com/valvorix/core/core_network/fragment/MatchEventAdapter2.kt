/*
 * Converts MatchEventsFragment.OnStatYellowRedCard, an object holding __typename plus fields that
 * StatEventAdapter reads and writes. fromJson reads __typename in a first pass, rewinds, and gives
 * the whole object to StatEventAdapter as yellowRedCardFragment. toJson writes __typename and lets
 * StatEventAdapter fill the rest of the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MatchEventAdapter2 : Adapter<MatchEventsFragment.OnStatYellowRedCard> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatYellowRedCard {
    var typename: String? = null
    // Every other key is skipped in this first pass. The loop ends when selectName returns -1 at
    // the end of the object.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    val typedData = StatEventAdapter.fromJson(reader, customScalarAdapters)
    // missingField for __typename is reached only after StatEventAdapter has already read the
    // object.
    return MatchEventsFragment.OnStatYellowRedCard(
      __typename = typename ?: missingField(reader, "__typename"),yellowRedCardFragment = typedData
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchEventsFragment.OnStatYellowRedCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // MatchEventsFragment.OnStatYellowRedCard data goes into the same object after __typename, not under a name of their own.
    StatEventAdapter.toJson(writer, customScalarAdapters, value.yellowRedCardFragment)
  }
}
