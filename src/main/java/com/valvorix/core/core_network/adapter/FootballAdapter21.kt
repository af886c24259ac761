/*
 * Reads and writes the Stat object of GetTeamIconQuery, whose one required field football is a
 * nested object handled by StatTeamAdapter6. obj() wraps that adapter so the nested object's
 * braces are consumed or written around its fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

public object FootballAdapter21 : Adapter<GetTeamIconQuery.Stat> {
  private val RESPONSE_NAMES = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamIconQuery.Stat {
    // Stays null until the football key is read. selectName skips keys not in RESPONSE_NAMES and
    // returns -1 at the end of the object, which ends the loop.
    var football: GetTeamIconQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = StatTeamAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If football never appeared, missingField throws instead of building a Stat, because the
    // field is non-nullable here.
    return GetTeamIconQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamIconQuery.Stat,
  ) {
    writer.name("football")
    StatTeamAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
