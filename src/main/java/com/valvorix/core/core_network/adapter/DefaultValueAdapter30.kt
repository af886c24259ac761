/*
 * Converts between JSON and TransfersQuery.TeamTagTitle, whose only field is the nullable string
 * defaultValue. Neither method opens or closes a JSON object, so the caller, such as an obj()
 * wrapper, must already be inside one.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueAdapter30 : Adapter<TransfersQuery.TeamTagTitle> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "defaultValue"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.TeamTagTitle {
        var defaultValue: String? = null
        loop@ while (true) {
            // selectName gives the index of the next key found in RESPONSE_NAMES, and any other
            // result ends the loop. If defaultValue never appears, or arrives as JSON null, it
            // stays null and no error is raised.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TransfersQuery.TeamTagTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.TeamTagTitle) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
