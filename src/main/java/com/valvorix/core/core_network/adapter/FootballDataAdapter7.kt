/*
 * Reads and writes IdentifiedData.Stat as a JSON object whose only key is football, and hands that
 * key's nested object to StatTeamAdapter7 in both directions. The football field is required when
 * reading.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

object FootballDataAdapter7 : Adapter<IdentifiedData.Stat> {
  private val RESPONSE_NAMES = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.Stat {
    var football: IdentifiedData.Football? = null
    loop@ while (true) {
      // selectName returns 0 while the next key is football, and any other result ends the loop.
      // For {"football": {...}} the first call gives 0 and the next call, at the end of the
      // object, ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = StatTeamAdapter7.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so input {} fails the parse instead of building a Stat with no
    // football.
    return IdentifiedData.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.Stat) {
    writer.name("football")
    // toJson writes no braces for this object, but obj() wraps StatTeamAdapter7's output in its
    // own braces.
    StatTeamAdapter7.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
