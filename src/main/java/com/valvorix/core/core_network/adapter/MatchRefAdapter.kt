/*
 * Serializes the variables of GetPlayerMatchStatInfoQuery into the writer's current object as two
 * string fields, id and then matchId.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

public object MatchRefAdapter {
  public fun writeTo(
    writer: JsonWriter,
    `value`: GetPlayerMatchStatInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both fields are written on every call, whatever withDefaultValues holds.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.matchId)
  }
}
