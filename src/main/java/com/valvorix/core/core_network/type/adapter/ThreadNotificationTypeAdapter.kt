/*
 * Reads and writes ThreadNotificationType as a JSON string for Apollo: fromRawValue resolves the
 * string that is read, and rawValue is written out.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ThreadNotificationType

object ThreadNotificationTypeAdapter : Adapter<ThreadNotificationType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadNotificationType {
        // A null from nextString throws through !!, so fromRawValue only ever receives a non-null
        // string.
        return ThreadNotificationType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadNotificationType) {
        // Writes a bare value with no name, so the caller must already have written the field
        // name.
        writer.value(value.rawValue)
    }
}
