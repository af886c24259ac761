/*
 * Converts the picture of a table line between JSON and TableLineFragment.Picture, which carries a
 * single required string named main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainFragmentAdapter2 : Adapter<TableLineFragment.Picture> {
    private val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Picture {
        var main: String? = null
        loop@ while (true) {
            // Only "main" maps to index 0, and the loop stops on any other result. The value is
            // read with StringAdapter, which does not accept null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing main raises an error through missingField, so a Picture is never built with a
        // null main.
        if (main == null) {
            missingField(reader, "main")
        }
        return TableLineFragment.Picture(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
