/*
 * Maps GetPlayerLastMatchStatInfoQuery.Stat to and from a JSON object with one required key,
 * "football". Its nested object is handed to FootballInfoAdapter through obj() when reading and
 * when writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.Football
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery.Stat

public object FootballWrapperAdapter6 : Adapter<Stat> {
  private val RESPONSE_NAMES: List<String> = listOf("football")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Stat {
    // This is left null only if "football" never shows up. In that case building Stat throws
    // through missingField instead of returning a partial value.
    var football: Football? = null
    while(true) {
      // The loop runs until selectName gives something other than index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = FootballInfoAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Stat,
  ) {
    // The value is non-null here, so it is written as an object with no null case.
    writer.name("football")
    FootballInfoAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
