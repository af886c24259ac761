/*
 * Reads and writes the root data of the transfers query, whose single key stat starts a nested
 * chain: TransfersFootballAdapter handles stat, TransfersListAdapter the football object inside
 * it, and TransferAdapter3 each transfer. Like those levels, it expects its caller to open the
 * enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery

public object TransfersStatAdapter : Adapter<TransfersQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Data {
    var _stat: TransfersQuery.Stat? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stat = TransfersFootballAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a stat key this throws through missingField instead of returning an empty Data.
    return TransfersQuery.Data(
      stat = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransfersQuery.Data,
  ) {
    writer.name("stat")
    TransfersFootballAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
