/*
 * Converts the Stat level of the transfers query, whose only key football holds a nested object.
 * That object goes to TransfersListAdapter through obj(), which opens and closes it, because
 * TransfersListAdapter reads and writes only the keys inside.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery

public object TransfersFootballAdapter : Adapter<TransfersQuery.Stat> {
  public val RESPONSE_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Stat {
    var _football: TransfersQuery.Football? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _football = TransfersListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without football throws through missingField, so a built Stat always carries its
    // football value.
    return TransfersQuery.Stat(
      football = _football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransfersQuery.Stat,
  ) {
    writer.name("football")
    TransfersListAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
