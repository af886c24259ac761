/*
 * Serializes an IdInput as a single required id string. There is only a write path here; no
 * reading counterpart exists for this type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.IdInput

public object IdInputAdapter2 {
    public fun writeInput(
        writer: JsonWriter,
        `value`: IdInput,
        customScalarAdapters: CustomScalarAdapters,
        writeDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
