/*
 * Maps StatEnumTypeTimeline to its JSON string for Apollo: fromRawValue resolves strings that are
 * read, and getRawValue supplies the string that is written.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

object StatEnumTypeTimelineAdapter : Adapter<StatEnumTypeTimeline> {
    /**
     * !! rejects a null result from nextString before fromRawValue is called, so only real strings
     * are resolved.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatEnumTypeTimeline = StatEnumTypeTimeline.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatEnumTypeTimeline
    ) {
        // Only the bare string is written; the field name must come from the caller beforehand.
        writer.value(value.getRawValue())
    }
}
