/*
 * Reads and writes a MatchContentDataFragment.Title as JSON, with a single optional string field,
 * defaultValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter7 : Adapter<MatchContentDataFragment.Title> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Title {
        var defaultValue: String? = null

        // The loop ends once selectName reports no listed name, so defaultValue stays null when
        // the field is absent or holds JSON null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MatchContentDataFragment.Title(
            defaultValue = defaultValue
        )
    }

    /**
     * Writes the field name and then its value; a null defaultValue comes out as JSON null, not as
     * an omitted field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
