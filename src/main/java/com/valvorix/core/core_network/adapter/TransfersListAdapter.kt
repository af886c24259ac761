/*
 * Converts the football object of the transfers query into TransfersQuery.Football and back. Its
 * one key, stat_transfers, is a list whose items go one by one through TransferAdapter3: obj()
 * opens and closes each item, list() handles the array and nullable() a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery

public object TransfersListAdapter : Adapter<TransfersQuery.Football> {
  public val RESPONSE_NAMES: List<String> = listOf("stat_transfers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Football {
    var _stat_transfers: List<TransfersQuery.TransferData>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stat_transfers = TransferAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField here: an absent key or a null leaves stat_transfers null, and []
    // gives an empty list.
    return TransfersQuery.Football(
      stat_transfers = _stat_transfers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransfersQuery.Football,
  ) {
    writer.name("stat_transfers")
    TransferAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.stat_transfers)
  }
}
