/*
 * Converts the logo object of GetTransfersWidgetTopTournamentsQuery, which holds one required webp
 * string, to and from JSON. If webp never appears, fromJson fails through missingField. toJson
 * writes just that field, leaving the braces to its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object WebpImageAdapter2 : Adapter<GetTransfersWidgetTopTournamentsQuery.Logo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTransfersWidgetTopTournamentsQuery.Logo {
        var webp: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Index 0 is "webp". Any other selectName result ends the loop and builds the
                // Logo.
                0 -> webp = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTransfersWidgetTopTournamentsQuery.Logo(
                    webp = webp ?: missingField(reader, "webp"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.Logo,
    ) {
        // The written name must match RESPONSE_KEYS so the output can be parsed back by fromJson.
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)

    }

    private val RESPONSE_KEYS = listOf("webp")
}
