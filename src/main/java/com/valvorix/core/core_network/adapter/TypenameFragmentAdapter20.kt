/*
 * Converts Stat_team of the home season and tournament query, where __typename and the fields of a
 * fragment sit side by side in one JSON object. fromJson reads that object twice: first for
 * __typename, then, after rewinding, through DetailsFragmentAdapter, which sees every key again.
 * toJson writes __typename and then lets the fragment add its keys to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.fragment.DetailsFragmentAdapter

public object TypenameFragmentAdapter20 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Stat_team> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Stat_team {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, the fragment adapter would start after the last key and find none of its
    // fields.
    reader.rewind()
    val _homeTournamentAndSeasonFragment = DetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

    return GetTeamHomeSeasonAndTournamentQuery.Stat_team(
      __typename = __typename ?: missingField(reader, "__typename"),
      homeTournamentAndSeasonFragment = _homeTournamentAndSeasonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamHomeSeasonAndTournamentQuery.Stat_team,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    DetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
  }
}
