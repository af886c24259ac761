/*
 * Builds the Team object of GetMatchHeaderQuery from one JSON object in two passes. The first pass
 * picks out __typename; then MatchTeamInfoFragmentAdapter reads its own fields from that same
 * object. Writing mirrors this: __typename and the fragment's fields go into one shared object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.fragment.MatchTeamInfoFragmentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
@Suppress("Unused")
object TypenameFragmentAdapter16: com.apollographql.apollo.api.Adapter<GetMatchHeaderQuery.Team> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
  ): GetMatchHeaderQuery.Team {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment is read from the same object, so the reader starts over
    reader.rewind()
    // rewind() needs a reader that has buffered the object, such as the one obj(true) provides.
    // The fragment is read before __typename is checked, so a fragment read failure is raised
    // before a missing __typename.
    val _matchTeamInfoFragment: MatchTeamInfoFragment =
        MatchTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchHeaderQuery.Team(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      matchTeamInfoFragment = _matchTeamInfoFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetMatchHeaderQuery.Team,
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its fields next to __typename rather than under a name of its
    // own, so they end up as siblings in one object.
    MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters,
        value.matchTeamInfoFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
