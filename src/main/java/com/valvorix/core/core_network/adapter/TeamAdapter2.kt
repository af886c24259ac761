/*
 * Maps GetMatchTableTabDataQuery.Home to and from a JSON object with an optional key, "team". Its
 * object is handled by NodeIdAdapter, and nullable() lets it be JSON null on input and output.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Home

public object TeamAdapter2 : Adapter<Home> {
  private val RESPONSE_NAMES: List<String> = listOf("team")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Home {
    // A missing team and a null team both give Home(team = null). No field here is required, so
    // fromJson never calls missingField.
    var team: GetMatchTableTabDataQuery.Team? = null
    while(true) {
      // The loop ends at the first result other than index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> team =
            NodeIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Home(
      team = team
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Home,
  ) {
    // The key is written even for a null team.
    writer.name("team")
    NodeIdAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.team)
  }
}
