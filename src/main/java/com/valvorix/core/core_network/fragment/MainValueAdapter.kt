/*
 * Reads and writes the main value of a StatPlayerFragment, a wrapper object around one required
 * string called main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainValueAdapter : Adapter<StatPlayerFragment.MainValue> {
    private val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment.MainValue {
        var main: String? = null
        // The loop runs until selectName reports no further listed name. A repeated "main" key
        // selects index 0 again and overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If "main" is absent, decoding stops through missingField instead of returning an empty
        // value.
        if (main == null) {
            missingField(reader, "main")
        }
        return StatPlayerFragment.MainValue(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerFragment.MainValue) {
        // The name is written before its value, as JsonWriter expects inside an object.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
