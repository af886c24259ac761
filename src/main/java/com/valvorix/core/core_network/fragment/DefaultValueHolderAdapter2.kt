/*
 * Maps PostContentFeedFragment.Title to and from its JSON object, which carries only an optional
 * defaultValue string. The reader is expected to sit inside the object already, and toJson emits
 * just the name and the value, leaving the start and end of the object to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("LocalVariableName")
internal object DefaultValueHolderAdapter2 : Adapter<PostContentFeedFragment.Title> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostContentFeedFragment.Title {
        // Stays null both when the key is absent and when its JSON value is null; neither case
        // raises an error, because no missingField check follows.
        var _defaultValue: String? = null

        while (reader.selectName(DEFAULT_VALUE_HOLDER_FIELD_NAMES) == 0) {
            _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return PostContentFeedFragment.Title(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFeedFragment.Title
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val DEFAULT_VALUE_HOLDER_FIELD_NAMES = listOf("defaultValue")
}
