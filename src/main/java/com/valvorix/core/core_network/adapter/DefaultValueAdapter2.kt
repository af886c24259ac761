package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TitleText

/**
 * Maps an object with a single optional defaultValue string to TitleText.
 */
object DefaultValueAdapter2 : Adapter<TitleText> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TitleText,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TitleText {
        // Stays null both when the key is absent and when it is JSON null. The two cases are not
        // told apart.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    defaultValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TitleText(defaultValue)
    }

    /**
     * Expects the writer to be inside an open object. A null value is written as JSON null, not
     * skipped.
     */
    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TitleText,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
