/*
 * Builds the AwayTeam object of GetMatchHomeTabDataQuery by reading one JSON object four times. A
 * first pass takes __typename. Then the reader is rewound before each of three fragment adapters
 * (TeaserFieldAdapter, TeamFragmentAdapter5 and MatchTeamInfoFragmentAdapter), so each sees the
 * whole object and picks out its own fields. toJson writes __typename and then lets the three
 * fragment adapters write their fields into the same object, in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragmentAdapter
import com.valvorix.core.core_network.fragment.TeamFragmentAdapter5
import com.valvorix.core.core_network.fragment.TeaserFieldAdapter
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

@Suppress("Unused")
object TypenameMultiFragmentAdapter: com.apollographql.apollo.api.Adapter<GetMatchHomeTabDataQuery.AwayTeam> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchHomeTabDataQuery.AwayTeam {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Each fragment is read from the same object, so the reader starts over before each one
    reader.rewind()
    // The rewind() calls depend on a reader that buffered this object, as obj(true) does. Dropping
    // any of them would leave the next adapter positioned after the fields the previous pass
    // already consumed.
    val _teamsNextMatchFragment = TeaserFieldAdapter.fromJson(reader, customScalarAdapters)

    reader.rewind()
    val _teamInformationWidgetFragment = TeamFragmentAdapter5.fromJson(reader, customScalarAdapters)

    reader.rewind()
    val _matchTeamInfoFragment = MatchTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is checked only after all three fragments have been read, so a missing __typename
    // is reported only if no fragment read failed first.
    return GetMatchHomeTabDataQuery.AwayTeam(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      matchTeamsNextMatchFragment = _teamsNextMatchFragment,
      teamInformationWidgetFragment = _teamInformationWidgetFragment,
      matchTeamInfoFragment = _matchTeamInfoFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetMatchHomeTabDataQuery.AwayTeam,
  ) {
    // No writer step mirrors the rewinds: each fragment adapter appends its fields to the object
    // already open, after __typename and after the fragments written before it.
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TeaserFieldAdapter.toJson(writer, customScalarAdapters, value.matchTeamsNextMatchFragment)
    TeamFragmentAdapter5.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
    MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
