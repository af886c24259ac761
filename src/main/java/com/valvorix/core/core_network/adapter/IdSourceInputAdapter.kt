/*
 * Writes the variables of GetMatchHeaderQuery as JSON fields: id on every call, and source only
 * when the caller supplied it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

internal object IdSourceInputAdapter {
    fun write(
        writer: JsonWriter,
        __value: GetMatchHeaderQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, __value.id)

        // Optional variables are only written when a value was given
        val __source = __value.source
        // Absent leaves source out of the JSON entirely. Present(null) still writes "source":
        // null, because nullable() accepts the null held inside the Present wrapper.
        if (__source is Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, __source)
        }
    }
}
