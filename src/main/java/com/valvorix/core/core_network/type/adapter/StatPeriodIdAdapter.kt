/*
 * Maps StatPeriodId to its JSON string form for Apollo, reading through fromRawValue and writing
 * the string from getRawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPeriodId

object StatPeriodIdAdapter : Adapter<StatPeriodId> {
    /**
     * !! makes a null result from nextString fail here, so fromRawValue only receives actual
     * strings.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatPeriodId = StatPeriodId.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPeriodId
    ) {
        // Only the value is written, so the caller must already have written the field name or be
        // inside an array.
        writer.value(value.getRawValue())
    }
}
