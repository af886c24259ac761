/*
 * Writes GetTeamTransferWindowsQuery.id as an "id" string pair inside a JSON object the caller has
 * already begun, without emitting braces itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object IdWriter {
    fun write(
        writer: JsonWriter,
        responseData: GetTeamTransferWindowsQuery,
        customScalarAdapters: CustomScalarAdapters,
        forcedWrite: Boolean
    ) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, responseData.id)
    }
}
