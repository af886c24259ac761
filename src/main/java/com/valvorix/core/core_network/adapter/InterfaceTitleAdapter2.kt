/*
 * Converts GetInterfaceTitleQuery.InterfaceTitleData, which holds one optional interfaceTitle,
 * between JSON and Kotlin. DefaultValueAdapter10 handles the nested object in its unbuffered form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetInterfaceTitleQuery

/**
 * Transformer between GraphQL JSON and [GetInterfaceTitleQuery.InterfaceTitleData]
 */

object InterfaceTitleAdapter2 : Adapter<GetInterfaceTitleQuery.InterfaceTitleData> {

    private val FIELD_NAMES = listOf("interfaceTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInterfaceTitleQuery.InterfaceTitleData {
        var interfaceTitle: GetInterfaceTitleQuery.InterfaceTitleItem? = null
        // Loops while the next wanted name is interfaceTitle at index 0, and any other result ends
        // the read. For an object without the key, the loop body never runs.
        while (reader.selectName(FIELD_NAMES) == 0) {
            interfaceTitle = DefaultValueAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        // interfaceTitle is null both for a JSON null and for a missing key, since nothing here is
        // required.
        return GetInterfaceTitleQuery.InterfaceTitleData(interfaceTitle = interfaceTitle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInterfaceTitleQuery.InterfaceTitleData) {
        writer.name("interfaceTitle")
        DefaultValueAdapter10.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.interfaceTitle
        )
    }
}
