/*
 * Converts InterfaceTitleQuery.InterfaceTitleItem to and from JSON, using one optional string
 * field, defaultValue. fromJson scans the object's names and keeps the last defaultValue it sees.
 * toJson writes only the key and its value, so the caller must already have opened the surrounding
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.InterfaceTitleQuery

object DefaultValueAdapter9 : Adapter<InterfaceTitleQuery.InterfaceTitleItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InterfaceTitleQuery.InterfaceTitleItem {
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(DefaultValueAdapter9.RESPONSE_NAMES)) {
                // Index 0 is the position of "defaultValue" in RESPONSE_NAMES.
                // NullableStringAdapter turns a JSON null into a Kotlin null.
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This field has no missingField check, so an object without defaultValue gives an item
        // whose defaultValue is null.
        return InterfaceTitleQuery.InterfaceTitleItem(
            defaultValue= _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InterfaceTitleQuery.InterfaceTitleItem,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
