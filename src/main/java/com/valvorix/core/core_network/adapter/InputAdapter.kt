/*
 * Writes the variables of the multiple-tag news feed query: a single "input" field whose value
 * FilterInputAdapter serializes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.FilterInputAdapter

object InputAdapter {
    fun write(
        writer: JsonWriter,
        value: MultipleTagNewsFeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() opens and closes the JSON object around the fields that FilterInputAdapter writes.
        FilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
