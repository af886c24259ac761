/*
 * Converts the Picture object of GetTagPersonHeaderDataByIdQuery, which carries one required
 * string, main.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object MainAdapter4 : Adapter<GetTagPersonHeaderDataByIdQuery.Picture> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Picture {
        var main: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter is not nullable, so a JSON null under main fails here rather than
                // at the later check.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing main key reaches this point with main still null. missingField then
        // throws, so a Picture is never built without a string.
        if (main == null) {
            missingField(reader, "main")
        }
        return GetTagPersonHeaderDataByIdQuery.Picture(main = main)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)

    }

    private val FIELD_NAMES = listOf("main")
}
