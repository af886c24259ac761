/*
 * Reads and writes the NewsTitle object of a discussion query, whose only field is an optional
 * defaultValue string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionMainInfoQuery.NewsTitle

object DefaultValueAdapter22: Adapter<NewsTitle> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsTitle {
        // Starts as null and stays null when the key is absent, so {} and {"defaultValue": null}
        // both give NewsTitle(defaultValue = null); no missingField check applies here.
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsTitle(defaultValue = _defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsTitle
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsTitle
    )  {
        // The name is always written, so a null defaultValue comes out as an explicit JSON null
        // rather than an omitted key.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "defaultValue"
    )
}
