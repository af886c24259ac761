/*
 * Parses and writes EntityNameQuery.Data, whose only field is the required string name. fromJson
 * loops on selectName and stores each matched value, so a repeated key keeps its last value.
 * toJson emits the name key followed by the string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.EntityNameQuery

object NameAdapter2 : Adapter<EntityNameQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EntityNameQuery.Data {
        var _name: String? = null
        while (true) {
            when (reader.selectName(NameAdapter2.RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with no name key ends in missingField rather than a Data holding null.
        return EntityNameQuery.Data(
            name= _name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityNameQuery.Data,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_NAMES = listOf("name")
}
