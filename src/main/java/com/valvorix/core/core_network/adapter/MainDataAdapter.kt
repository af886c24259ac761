/*
 * Maps the top-level Data of HomeTopNewsQuery, whose only field is the required string "main".
 * fromJson reads it in a field loop and fails when it is absent, and toJson writes it back under
 * the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.HomeTopNewsQuery

object MainDataAdapter : Adapter<HomeTopNewsQuery.Data> {
    private val RESPONSE_NAMES = listOf("main")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTopNewsQuery.Data {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // RESPONSE_NAMES has only index 0, so any other result from selectName ends the
                // loop.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when "main" was never read, so a returned Data always carries a
        // non-null main.
        return HomeTopNewsQuery.Data(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTopNewsQuery.Data) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
