/*
 * Maps a transfer window selection, a window value plus an integer year, to
 * TransferWindowSelection and back. fromJson reads both keys in any order and rejects a result
 * lacking either; toJson writes window then year.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.adapter.StatWindowTransfersAdapter

public object StatWindowYearFragmentAdapter : com.apollographql.apollo.api.Adapter<TransferWindowSelection> {
  private val RESPONSE_NAMES: List<String> = listOf("window", "year")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      TransferWindowSelection {
    var window: StatWindowTransfers? = null

    var year: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StatWindowTransfersAdapter converts between the JSON value and StatWindowTransfers, the
        // type the constructor takes.
        0 -> window = StatWindowTransfersAdapter.fromJson(reader, customScalarAdapters)
        1 -> year = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both checks must pass before construction; an object holding only year sets year in the loop
    // and then throws here for window.
    if (window == null) {
      com.apollographql.apollo.api.missingField(reader, "window")
    }

    if (year == null) {
      com.apollographql.apollo.api.missingField(reader, "year")
    }

    return TransferWindowSelection(
            window = window,
            year = year
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: TransferWindowSelection
  ) {
    // window is encoded by the same adapter that decoded it, so the value round-trips through
    // StatWindowTransfers.
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)

    writer.name("year")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters,
        value.year)
  }
}
