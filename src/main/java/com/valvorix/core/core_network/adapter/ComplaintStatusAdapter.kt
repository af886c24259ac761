/*
 * Reads and writes the createComplaint result, an object whose only handled key, status, is
 * converted to and from a ComplaintContentStatus by ComplaintContentStatusAdapter. The read loop
 * ends as soon as selectName matches no listed key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.adapter.ComplaintContentStatusAdapter

object ComplaintStatusAdapter : Adapter<ComplaintMutation.CreateComplaint> {
    private val RESPONSE_NAMES = listOf("status")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ComplaintMutation.CreateComplaint {
        var status: ComplaintContentStatus? = null
        // The loop stops at the first selectName result that is not 0, and a repeated status key
        // keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = ComplaintContentStatusAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // Without a status key, missingField throws, so a result is never built with a null
        // status.
        return ComplaintMutation.CreateComplaint(
            status = status ?: missingField(reader, "status")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComplaintMutation.CreateComplaint,
    ) {
        writer.name("status")
        ComplaintContentStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
