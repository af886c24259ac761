/*
 * Converts StatMatchListSort between the enum and its JSON string for Apollo: the read string goes
 * through fromRawValue, and getRawValue gives the string that is written.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMatchListSort

object StatMatchListSortAdapter : Adapter<StatMatchListSort> {
    /**
     * Because of !!, a null from nextString throws here, and fromRawValue receives only non-null
     * strings.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatMatchListSort = StatMatchListSort.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatMatchListSort
    ) {
        // Emits just the value; the field name, or a position inside an array, must already be set
        // by the caller.
        writer.value(value.getRawValue())
    }
}
