/*
 * Reads and writes PictureQuery.PictureValue, an object with one required string, main. fromJson
 * loops over the object's keys until selectName reports no listed name, then fails through
 * missingField if main never appeared. toJson writes only the key and value through writeValue and
 * leaves the surrounding braces to whoever wraps this adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PictureQuery

object MainAdapter2 : Adapter<PictureQuery.PictureValue> {

    private val FIELD_NAMES = listOf(
        "main"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PictureQuery.PictureValue {
        var _main: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A second main key would overwrite the first, so the last value in the object
                // wins.
                0 -> _main = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return PictureQuery.PictureValue(
            _main ?: missingField(reader, "main")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PictureQuery.PictureValue,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PictureQuery.PictureValue,
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
