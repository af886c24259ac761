/*
 * Reads and writes the root Data of GetTransfersWidgetTopTournamentsQuery, which holds one
 * required object, stat, delegated to FootballInfoAdapter2. fromJson collects stat while scanning
 * keys and then rejects a response that lacks it. toJson writes the stat key followed by the
 * nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

public object StatAdapter12 : Adapter<GetTransfersWidgetTopTournamentsQuery.Data> {
  private val RESPONSE_NAMES = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransfersWidgetTopTournamentsQuery.Data {
    // Stays null until the stat key is seen; selectName skips any other key.
    var stat: GetTransfersWidgetTopTournamentsQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the nested object's braces, so FootballInfoAdapter2 sees only the inner
        // fields.
        0 -> stat = FootballInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when stat never appeared, so a Data is only built with a non-null stat.
    return GetTransfersWidgetTopTournamentsQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTransfersWidgetTopTournamentsQuery.Data,
  ) {
    writer.name("stat")
    // On the writing side, obj() opens and closes the nested object around the fields
    // FootballInfoAdapter2 writes.
    FootballInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
