/*
 * Parses and writes the object modelled by GetMatchBroadcastQuery.StatMatchLite, combining its
 * __typename with team data that TeamsFragmentAdapter reads from the same JSON object. The JSON
 * key __typename maps to the model field typename.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

public object StatMatchLiteAdapter : Adapter<GetMatchBroadcastQuery.StatMatchLite> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMatchBroadcastQuery.StatMatchLite {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader goes back to the start of the object so TeamsFragmentAdapter parses it in full;
    // the fragment is read for every typename, with no type check.
    reader.rewind()
    val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchBroadcastQuery.StatMatchLite(
      typename = __typename ?: missingField(reader, "__typename"),
      matchTeams = matchTeams
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchBroadcastQuery.StatMatchLite,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields go into the same JSON object right after __typename, not under a
    // nested key.
    TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
  }
}
