/*
 * Maps RoleNameQuery's RoleName to and from its single optional "defaultValue" string, reading and
 * writing only the field and not the braces of the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.RoleNameQuery.RoleName

object DefaultValueAdapter12 : Adapter<RoleName> {
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RoleName {
        var defaultValue: String? = null
        // selectName skips keys other than "defaultValue" and returns -1 at the end of the object,
        // which breaks the loop; if the key is repeated, the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, so an object without the key yields
        // RoleName(defaultValue = null).
        return RoleName(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RoleName,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.defaultValue,
        )
    }
}
