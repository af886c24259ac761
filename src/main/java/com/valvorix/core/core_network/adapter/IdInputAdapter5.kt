/*
 * Writes the variables of GetPlayerLastMatchStatInfoQuery, here only its id as a JSON string under
 * the name "id"; the caller must already have opened the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery

@Suppress("ktlint")
object IdInputAdapter5 {
    fun write(
        writer: JsonWriter,
        value: GetPlayerLastMatchStatInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
