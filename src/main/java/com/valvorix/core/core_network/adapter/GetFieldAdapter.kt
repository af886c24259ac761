package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.UserIdInput.Get
import com.valvorix.core.core_network.UserIdInput.TypenameVoFragmentHolder

object GetFieldAdapter: Adapter<Get> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Get {
        var _typenameVoFragmentHolder: TypenameVoFragmentHolder? = null
        while (true) {
            // Each listed name maps to its index; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so its adapter can read it more than once.
                0 -> _typenameVoFragmentHolder = TypenameVoFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON member is "get" although the property is typenameVoFragmentHolder; missingField
        // throws when it is absent.
        return Get(typenameVoFragmentHolder = _typenameVoFragmentHolder ?: missingField(reader, "get"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Get
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Get
    )  {
        // Must stay "get" to match RESPONSE_NAMES, or a written value cannot be read back.
        writer.name("get")
        TypenameVoFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.typenameVoFragmentHolder)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "get"
    )
}
