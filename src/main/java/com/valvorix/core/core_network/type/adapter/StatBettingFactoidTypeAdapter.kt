/*
 * Converts StatBettingFactoidType between a JSON string and the enum for Apollo, reading through
 * fromRawValue and writing the string that getRawValue returns.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatBettingFactoidType

object StatBettingFactoidTypeAdapter : Adapter<StatBettingFactoidType> {
    /**
     * A null from nextString throws here because of !!; any non-null string is handed to
     * fromRawValue, which decides what an unlisted string becomes.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatBettingFactoidType = StatBettingFactoidType.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatBettingFactoidType
    ) {
        // The value is written without a name, so the caller must have written the field name or
        // be inside an array.
        writer.value(value.getRawValue())
    }
}
