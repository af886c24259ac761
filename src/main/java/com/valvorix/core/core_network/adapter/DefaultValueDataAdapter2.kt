/*
 * Maps an InterfaceTitle object, whose only field is an optional defaultValue string, to and from
 * JSON. fromJson and write handle only the field and leave the enclosing braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueDataAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.InterfaceTitle> {
    /**
     * selectName returns a position in this list, and the when below takes 0 as defaultValue; any
     * other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.InterfaceTitle {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, and no missingField check follows. So
                // {} and {"defaultValue":null} both produce InterfaceTitle(defaultValue = null).
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.InterfaceTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.InterfaceTitle) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.InterfaceTitle) {
        writer.name("defaultValue")
        // The name is always written, and a null value is written as JSON null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
