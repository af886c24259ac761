/*
 * Reads and writes the single-field MainData2 object, whose only key is the string main.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMainDataQuery.MainData2

internal object MainAdapter6 : Adapter<MainData2> {
    private val FIELD_NAMES = listOf(
        "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainData2 {
        var _main: String? = null
        // The loop stops at the first selectName result other than 0. If main was never read,
        // missingField throws instead of building MainData2 with a null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MainData2(
          main = _main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainData2) {
        // Writes only the name and value; the surrounding object brackets are not opened or closed
        // here.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
