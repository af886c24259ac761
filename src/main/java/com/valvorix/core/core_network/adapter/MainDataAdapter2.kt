/*
 * Reads and writes the MainData node of GetPlayerInjuriesQuery, which is made of one required
 * string field, "main".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerInjuriesQuery.MainData

object MainDataAdapter2 : Adapter<MainData> {
    private val RESPONSE_NAMES = listOf("main")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainData {
        var main: String? = null
        while (true) {
            // Only index 0 exists in RESPONSE_NAMES, so any other result from selectName ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "main" never appeared, missingField throws rather than returning MainData with a null
        // main.
        return MainData(
            main = main ?: missingField(reader, "main"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainData) {
        writer.name("main")
        // StringAdapter writes the value as a JSON string under the "main" key.
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
