/*
 * Writes FilterTeamTransfersInput as six JSON fields in a fixed order. The int fields go through
 * IntAdapter, and window, transfersType and sort go through their own adapters. Reading throws
 * because the type is input-only.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.FilterTeamTransfersInput

object TransfersPageInputAdapter : Adapter<FilterTeamTransfersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterTeamTransfersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterTeamTransfersInput
  ) {
    // No field here is optional, so every call writes all six names into an object the caller has
    // already opened.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)
    writer.name("transfersType")
    StatInOutAdapter.toJson(writer, customScalarAdapters, value.transfersType)
    writer.name("currentPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("sort")
    StatTransferSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    // The key is the lowercase pagesize, unlike currentPage, and must match the server's field
    // name exactly.
    writer.name("pagesize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pagesize)
  }
}
