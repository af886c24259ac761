/*
 * Maps the wrapper object holding a single "stat" object to StatQuery.StatWrapper, passing the
 * nested object to FootballHolderAdapter through obj() when reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.StatQuery

public object StatWrapperAdapter3 : Adapter<StatQuery.StatWrapper> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatQuery.StatWrapper {
        var stat: StatQuery.FootballHolder? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballHolderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // stat is required: if selectName never matched "stat", missingField throws instead of
        // returning a wrapper.
        return StatQuery.StatWrapper(stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StatQuery.StatWrapper) {
        // The key written here must equal the entry in RESPONSE_NAMES so that the written JSON
        // reads back through fromJson.
        writer.name("stat")
        FootballHolderAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
