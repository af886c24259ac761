/*
 * Converts CareersList.Data, whose single field "list" is a JSON array of objects, each handled by
 * TransferAdapter3. The chain obj().list() deals with the array brackets and each element's
 * braces. This adapter handles only the "list" key, inside an object opened by its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CareersList

object ListAdapter : Adapter<CareersList.Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CareersList.Data
    ) {
        writer.name("list")
        // The chain here is the same as in fromJson, so written output reads back into the same
        // elements.
        TransferAdapter3.obj().list().toJson(writer, customScalarAdapters, value.list)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CareersList.Data {
        var list: List<CareersList.CurrentTeam>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> list = TransferAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array is accepted as an empty list. Only a missing "list" key reaches
        // missingField and throws.
        return CareersList.Data(
            list = list ?: missingField(reader, "list"),
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf("list")
}
