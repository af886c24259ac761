/*
 * Converts MatchTeamFragment between JSON and Kotlin. fromJson reads score, penaltyScore and team
 * in any order; both scores are required, while team may be absent or null. toJson writes the
 * three fields in a fixed order, with team written as a nested object through TeamFragmentAdapter2
 * or as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MatchTeamFragmentAdapter : Adapter<MatchTeamFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("score", "penaltyScore", "team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment {
    var _score: Int? = null
    var _penaltyScore: Int? = null
    var _team: MatchTeamFragment.Team? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter reads a JSON number into an Int; penaltyScore uses the same adapter and is
        // just as required, so a response without it fails just as one without score does.
        0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _team = TeamFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing score is reported before a missing penaltyScore, because the arguments are
    // evaluated in order.
    return MatchTeamFragment(
      score = _score ?: missingField(reader, "score"),
      penaltyScore = _penaltyScore ?: missingField(reader, "penaltyScore"),
      team = _team
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamFragment,
  ) {
    writer.name("score")
    IntAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("penaltyScore")
    IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
    writer.name("team")
    TeamFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
