/*
 * Writes the single id variable of GeTournamentTransferWindowsQuery as a non-null string pair into
 * an object the caller has already opened and will close.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

internal object IdInputAdapter8 {
  fun write(
    writer: JsonWriter,
    value: GeTournamentTransferWindowsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
