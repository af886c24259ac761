/*
 * Reads and writes GetMatchHomeTabDataQuery.HomeTeam, a team object that carries "__typename" and
 * three fragment models built from the same JSON object. fromJson takes __typename in one pass. It
 * then rewinds before each of TeaserFieldAdapter, TeamFragmentAdapter5 and
 * MatchTeamInfoFragmentAdapter, so each fragment reads the object from its first name. toJson
 * writes __typename and then lets the three fragment adapters add their fields to the same open
 * object, in the same order that fromJson reads them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragmentAdapter
import com.valvorix.core.core_network.fragment.TeamFragmentAdapter5
import com.valvorix.core.core_network.fragment.TeaserFieldAdapter

// fromJson() / toJson() for [GetMatchHomeTabDataQuery.HomeTeam]
object TypenameMultiFragmentAdapter2 : Adapter<GetMatchHomeTabDataQuery.HomeTeam> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.HomeTeam {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each rewind is paired with the fragment read that follows it. Dropping one would leave the
    // next adapter at the object's end, where it finds nothing to read.
    reader.rewind()
    val matchTeamsNextMatchFragment = TeaserFieldAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val teamInformationWidgetFragment = TeamFragmentAdapter5.fromJson(reader, customScalarAdapters)
    reader.rewind()
    // This is the fourth pass over one object, so the reader must allow rewinding as many times as
    // there are fragments.
    val matchTeamInfoFragment = MatchTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchHomeTabDataQuery.HomeTeam(
      __typename = typename ?: missingField(reader, "__typename"),
      matchTeamsNextMatchFragment = matchTeamsNextMatchFragment,
      teamInformationWidgetFragment = teamInformationWidgetFragment,
      matchTeamInfoFragment = matchTeamInfoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchHomeTabDataQuery.HomeTeam) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No names are written for the three fragments. Their fields are merged into the object beside
    // __typename.
    TeaserFieldAdapter.toJson(writer, customScalarAdapters, value.matchTeamsNextMatchFragment)
    TeamFragmentAdapter5.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
    MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }
}
