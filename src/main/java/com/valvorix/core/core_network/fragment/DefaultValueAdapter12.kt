/*
 * Converts the JSON object for NewsContentFeedFragment.Name to and from the data class, reading
 * and writing a single optional defaultValue string. fromJson expects the reader to be inside the
 * object already, and toJson writes only the key and its value, so the caller opens and closes the
 * enclosing object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("LocalVariableName")
internal object DefaultValueAdapter12 : Adapter<NewsContentFeedFragment.Name> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsContentFeedFragment.Name {
        var _defaultValue: String? = null

        // Any result other than 0 means no listed name remains, which ends the loop; if
        // defaultValue appears twice, the later value wins.
        while (reader.selectName(DEFAULT_VALUE_FIELD_NAMES) == 0) {
            _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return NewsContentFeedFragment.Name(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFeedFragment.Name
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val DEFAULT_VALUE_FIELD_NAMES = listOf("defaultValue")
}
