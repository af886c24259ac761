/*
 * Writes a TransfersTeamsQuery's id and then its input into a JSON object the caller has already
 * begun. The input is passed through TransfersTeamsInputAdapter wrapped by obj(), so it appears as
 * a nested object under "input".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersTeamsQuery
import com.valvorix.core.core_network.type.adapter.TransfersTeamsInputAdapter

object TransferInputWriter {
    fun write(writer: JsonWriter, value: TransfersTeamsQuery, customScalarAdapters: CustomScalarAdapters, fromJson: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("input")
        TransfersTeamsInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
