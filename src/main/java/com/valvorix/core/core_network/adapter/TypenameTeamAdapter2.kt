/*
 * Reads and writes GetMatchSquadTabDataQuery.Home. It has a required "__typename", an optional
 * nested "team" object, and a fragment model that StatFragmentAdapter builds from the same JSON
 * object. fromJson reads both named fields in one pass, rewinds, and then hands the whole object
 * to the fragment adapter. toJson writes the two names and then the fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.StatFragmentAdapter

// fromJson() / toJson() for [GetMatchSquadTabDataQuery.Home]
object TypenameTeamAdapter2 : Adapter<GetMatchSquadTabDataQuery.Home> {
  /**
   * Indexes 0 and 1 match the when branches below. Reordering the list without also reordering the
   * branches would swap which parser reads each field.
   */
  private val RESPONSE_NAMES = listOf("__typename", "team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Home {
    var typename: kotlin.String? = null
    var team: GetMatchSquadTabDataQuery.Team? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // team sits under its own key, so it goes through obj(true).nullable(). {"team":null}
        // gives null, and a missing key leaves null as well, because team has no missingField
        // check.
        1 -> team = TypenameFragmentAdapter29.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the rewind, StatFragmentAdapter starts again from the first name, so it can read names
    // the first pass already consumed, team included.
    reader.rewind()
    val matchSquadTeamFragment = StatFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchSquadTabDataQuery.Home(
      __typename = typename ?: missingField(reader, "__typename"),
      team = team,
      matchSquadTeamFragment = matchSquadTeamFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchSquadTabDataQuery.Home) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("team")
    TypenameFragmentAdapter29.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    StatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
  }
}
