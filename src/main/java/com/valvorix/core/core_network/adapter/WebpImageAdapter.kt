/*
 * Maps the Logo of GetTeamIconQuery to and from JSON as one required string under the key "webp",
 * stored in the webp property.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamIconQuery

object WebpImageAdapter : Adapter<GetTeamIconQuery.Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Logo {
        var webpImage: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // selectName returns 0 for "webp"; anything else stops the loop, and a repeated
                // key overwrites the earlier value.
                0 -> webpImage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"webp":"a"} this gives Logo(webp = "a"). With no "webp" key, missingField throws.
        return GetTeamIconQuery.Logo(
            webp = webpImage ?: missingField(reader, "webp")
        )
    }

    /**
     * The caller opens the enclosing object; only the name and the string are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Logo) {
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }

    private val FIELD_NAMES = listOf("webp")
}
