/*
 * Parses and writes TransfersQuery.Picture, an object whose only field, "main", must be a non-null
 * string.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object MainStringAdapter: Adapter<TransfersQuery.Picture> {
    private val RESPONSE_KEYS = listOf(
        "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Picture {
        var main: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // StringAdapter does not accept a JSON null, so a present key with a null value
                // fails here rather than at the missingField check.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reached only when "main" was absent from the object; missingField then raises the error.
        if (main == null) {
            missingField(reader, "main")
        }
        return TransfersQuery.Picture(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Picture) {
        // value.main is written as it is. The enclosing braces are emitted by the obj() wrapper of
        // whichever adapter calls this one.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
