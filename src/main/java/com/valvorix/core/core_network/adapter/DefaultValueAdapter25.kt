/*
 * Reads and writes GetTagTeamHeaderDataByIdQuery.Subtitle, whose only field "defaultValue" is an
 * optional string handled by NullableStringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueAdapter25 : Adapter<GetTagTeamHeaderDataByIdQuery.Subtitle> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Subtitle {
        var defaultValue: String? = null
        // No missingField check follows, so if the key is absent or JSON null, defaultValue stays
        // null and the Subtitle is still built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetTagTeamHeaderDataByIdQuery.Subtitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Subtitle) {
        // The key is written even when defaultValue is null, and in that case
        // NullableStringAdapter emits a JSON null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
