/*
 * Reads and writes a one-field object whose only key, main, is a required string, matching
 * PlayerFragment.MainFragment2.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainAdapter7 : Adapter<PlayerFragment.MainFragment2> {
    private val RESPONSE_NAMES = listOf(
        "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment.MainFragment2 {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing main key makes missingField throw, so a MainFragment2 never holds a null main.
        return PlayerFragment.MainFragment2(
            main = main ?: missingField(reader, "main"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragment.MainFragment2) {
        writer.name("main")
        // toJson writes only the main key and does not open or close the surrounding object, so a
        // caller such as obj() must do that.
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
