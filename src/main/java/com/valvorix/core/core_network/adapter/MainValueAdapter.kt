/*
 * Parses and writes MainValueQuery.MainValue, a wrapper around one required, non-null "main"
 * string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MainValueQuery

internal object MainValueAdapter : Adapter<MainValueQuery.MainValue> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainValueQuery.MainValue {
        var _main: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a string value here, unlike the nullable string adapter
                // used for optional fields.
                0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "main" is absent, _main stays null and missingField throws with the field name "main"
        // instead of returning an incomplete object.
        return MainValueQuery.MainValue(
            _main
             ?: missingField(reader, "main")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainValueQuery.MainValue
    ) {
                writer.name("main")
        // Written unconditionally, since main is non-null on the Kotlin side.
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

}
