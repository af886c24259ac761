/*
 * Converts PlayerMatchStatInfoNameFragment.LastName between JSON and the data class; its one
 * field, defaultValue, is an optional string. Reading loops over the current object to pick up
 * defaultValue, and writing emits that key even when the value is null, so the output always
 * contains it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("LocalVariableName")
internal object OptionDefaultValueAdapter : Adapter<PlayerMatchStatInfoNameFragment.LastName> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerMatchStatInfoNameFragment.LastName {
        var _defaultValue: String? = null

        // With a one-name list, selectName gives 0 only for a match; anything else stops the loop,
        // which leaves the value null when the key never came.
        while (reader.selectName(OPTION_DEFAULT_VALUE_FIELD_NAMES) == 0) {
            _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return PlayerMatchStatInfoNameFragment.LastName(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerMatchStatInfoNameFragment.LastName
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val OPTION_DEFAULT_VALUE_FIELD_NAMES = listOf("defaultValue")
}
