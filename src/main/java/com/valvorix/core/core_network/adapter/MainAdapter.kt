/*
 * Converts GetMatchesByCountryQuery.Picture, which carries one required string under the key
 * "main".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchesByCountryQuery

internal object MainAdapter : com.apollographql.apollo.api.Adapter<GetMatchesByCountryQuery.Picture> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchesByCountryQuery.Picture {
        // Null until "main" is read, and still null at return only if the key never appeared.
        var _main: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _main = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // In that case missingField throws, so a Picture built here always holds a
                    // non-null main.
                    return GetMatchesByCountryQuery.Picture(
                        main = _main ?: missingField(reader, "main"))
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetMatchesByCountryQuery.Picture) {
        writer.name("main")
        // StringAdapter writes the non-null value, so no null branch is needed.
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val RESPONSE_NAMES: List<String> = listOf("main")
}
