/*
 * Serializes FilterTransfersInput into JSON object fields: year and window, then teams only when
 * set, then transfersType, currentPage, sort and pagesize. Every field except teams is written on
 * each call, and reading throws, as the type is input-only.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.FilterTransfersInput

object TransfersTeamsInputAdapter : Adapter<FilterTransfersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterTransfersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterTransfersInput
  ) {
    // Writes name and value pairs into an object the caller must already have opened.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)
    // Optional fields are written only when explicitly set
    if (value.teams is Optional.Present) {
      writer.name("teams")
      // list() writes the strings as an array, nullable() lets a null list through and present()
      // unwraps the Optional. So Present(null) writes "teams": null, while Absent omits the key.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.teams)
    }
    writer.name("transfersType")
    StatInOutAdapter.toJson(writer, customScalarAdapters, value.transfersType)
    writer.name("currentPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("sort")
    StatTransferSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    writer.name("pagesize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pagesize)
  }
}
