/*
 * Serializes StatMatchStatusSort as a JSON string for Apollo, resolving input through fromRawValue
 * and writing output from getRawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMatchStatusSort

object StatMatchStatusSortAdapter : Adapter<StatMatchStatusSort> {
    /**
     * nextString is nullable; !! makes a null fail immediately, so fromRawValue never receives
     * null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatMatchStatusSort = StatMatchStatusSort.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatMatchStatusSort
    ) {
        // The value is written without a name, so this must run after the caller has written the
        // field name.
        writer.value(value.getRawValue())
    }
}
