/*
 * Reads and writes LoadTagMainDataQuery.GetWrapper, an object with one required field, get, whose
 * contents TypenameFragmentAdapter47 converts. Reading throws through missingField if get is
 * absent or null, so every GetWrapper built here has a get value. Writing always emits the key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.LoadTagMainDataQuery.GetValue
import com.valvorix.core.core_network.LoadTagMainDataQuery.GetWrapper

object GetWrapperAdapter2 : Adapter<GetWrapper> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "get"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWrapper {
        var get: GetValue? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has Apollo's object wrapper buffer the nested object before
                // TypenameFragmentAdapter47 reads it. toJson uses the same buffered wrapper.
                0 -> get = TypenameFragmentAdapter47.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetWrapper(
            get = get ?: missingField(reader, "get")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWrapper) {
        writer.name("get")
        TypenameFragmentAdapter47.obj(true).toJson(writer, customScalarAdapters, value.get)
    }
}
