/*
 * Converts between a JSON object holding an optional defaultValue string and
 * GetTagTeamHeaderDataByIdQuery.Title. fromJson scans the object's keys into a local and then
 * builds the Title, while toJson hands off to write, which emits the one key.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
/**
 * Maps an object with a single optional defaultValue string to GetTagTeamHeaderDataByIdQuery.Title.
 */
object DefaultValueAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.Title> {
    /**
     * selectName returns 0 for defaultValue; any other result ends the read loop below.
     */
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Title,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.Title {
        // Left null when the key is absent or holds JSON null, and Title accepts that, so no
        // missingField check follows.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    defaultValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTeamHeaderDataByIdQuery.Title(defaultValue)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Title,
    ) {
        // The key is written even when defaultValue is null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
