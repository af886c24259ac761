/*
 * Converts MatchShortTeaserDataFragment.Home, whose JSON object carries __typename alongside
 * fields owned by TeamScoreFragmentAdapter. fromJson takes two passes over one object: first for
 * __typename, and then, after rewind, through TeamScoreFragmentAdapter. toJson writes both into
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment.Home

object MatchShortTeaserHomeAdapter : Adapter<Home> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Home {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    // Without the preceding rewind, the reader would sit at the end of the object and
    // TeamScoreFragmentAdapter would see none of its keys.
    val matchTeamShortDataFragment = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Home(
      typename = typename ?: missingField(reader, "__typename"),
      matchTeamShortDataFragment = matchTeamShortDataFragment
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call, so TeamScoreFragmentAdapter writes its own keys next to
    // __typename.
    TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }
}
