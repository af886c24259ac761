/*
 * Builds a RoundFragment.TeamStanding from one JSON object read in two passes. The first pass
 * picks out its __typename; then, after a rewind, ScoreTotalsAdapter parses a TeamStandingFragment
 * from the same fields. Writing mirrors this: it emits __typename and then lets ScoreTotalsAdapter
 * write its fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemFragmentAdapter3 : Adapter<RoundFragment.TeamStanding> {

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundFragment.TeamStanding {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var teamStandingFragment: TeamStandingFragment?
    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    // ScoreTotalsAdapter runs for every typename, with no type check before it.
    teamStandingFragment = ScoreTotalsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField only after the second pass has already run.
    return RoundFragment.TeamStanding(
        __typename = typename ?: missingField(reader, "__typename"),
        teamStandingFragment = teamStandingFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoundFragment.TeamStanding) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name or object is opened before this call, so ScoreTotalsAdapter's fields land flat in
    // the same object beside __typename.
    ScoreTotalsAdapter.toJson(writer, customScalarAdapters, value.teamStandingFragment)
  }
}
