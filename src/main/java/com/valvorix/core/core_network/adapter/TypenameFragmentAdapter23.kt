/*
 * Builds a Stat_match_lite in two passes over one JSON object. The first pass picks out
 * __typename, and after a rewind TeamsFragmentAdapter reads its own fields. toJson writes
 * __typename and then the fragment's keys side by side, with no nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

/**
 * Decodes GetMatchSquadTabDataQuery.Stat_match_lite from one object that also holds the TeamsFragmentAdapter fields, so the
 * object is read twice.
 */
public object TypenameFragmentAdapter23 : Adapter<GetMatchSquadTabDataQuery.Stat_match_lite> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMatchSquadTabDataQuery.Stat_match_lite {
    // Only __typename is picked out in the first pass. The loop stops at the first result other
    // than index 0.
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again, so go back to its start
    reader.rewind()
    // This needs a reader that can rewind to the object's start. A missing __typename is only
    // reported after this fragment read succeeds, because missingField runs later, in the
    // constructor call.
    val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchSquadTabDataQuery.Stat_match_lite(
      __typename = typename ?: missingField(reader, "__typename"),
      matchTeams = matchTeams
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchSquadTabDataQuery.Stat_match_lite,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call comes before this, because the fragment adds its own keys to the same object
    // next to __typename.
    TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
  }
}
