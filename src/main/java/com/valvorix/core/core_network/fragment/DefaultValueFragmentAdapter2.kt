/*
 * Converts between a JSON object and DefaultValueHolderFragment.TitleData, whose only field is an
 * optional defaultValue string; fromJson reads it and toJson writes it back under the same key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueFragmentAdapter2 : Adapter<DefaultValueHolderFragment.TitleData> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DefaultValueHolderFragment.TitleData {
        // Stays null when the key is absent or holds JSON null, and no missingField check follows,
        // so an empty object still yields TitleData(defaultValue = null).
        var defaultValue: String? = null
        // selectName returns 0 for "defaultValue", and any other result ends the loop; a repeated
        // key just overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return DefaultValueHolderFragment.TitleData(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueHolderFragment.TitleData,
    ) {
        value.apply {
            // The key is written even when the value is null, so the output always carries
            // defaultValue.
            writer.name("defaultValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, this.defaultValue)
        }
    }
}
