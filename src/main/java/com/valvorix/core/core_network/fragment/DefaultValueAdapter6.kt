/*
 * Converts NewsContentFragment.Title to and from a JSON object holding one optional "defaultValue"
 * string, writing only the name and value into an object the caller opens.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter6 : Adapter<NewsContentFragment.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsContentFragment.Title {
        var defaultValue: String? = null

        // The loop runs while selectName reports index 0 and stops on any other result; a missing
        // key or JSON null leaves defaultValue null, so {} yields Title(null).
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return NewsContentFragment.Title(
            defaultValue = defaultValue
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Title
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
