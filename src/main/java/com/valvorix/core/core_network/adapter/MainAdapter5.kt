/*
 * Converts the Avatar object of GetTeamLineUpQuery, which holds a single required string main, to
 * and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

public object MainAdapter5 : Adapter<GetTeamLineUpQuery.Avatar> {
  private val RESPONSE_NAMES = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamLineUpQuery.Avatar {
    // Stays null until main is read. Other keys are skipped by selectName, and its -1 at the end
    // of the object ends the loop.
    var main: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without main makes missingField throw rather than return an Avatar.
    return GetTeamLineUpQuery.Avatar(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamLineUpQuery.Avatar,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
