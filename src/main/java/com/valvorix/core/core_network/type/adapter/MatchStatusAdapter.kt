/*
 * Reads and writes MatchStatus as a plain JSON string for Apollo, using safeValueOf on input and
 * rawValue on output.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchStatus

object MatchStatusAdapter : Adapter<MatchStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatus {
        // !! makes a null string fail here instead of being passed to safeValueOf.
        return MatchStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatus) {
        // Emits only the string value, so a field name or array position must already be set by
        // the caller.
        writer.value(value.rawValue)
    }
}
