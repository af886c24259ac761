/*
 * Maps the response object carrying a required "url" value into GetTagLogoQuery.Logo and back,
 * keeping the value untyped through AnyAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagLogoQuery

object ImageUrlAdapter : Adapter<GetTagLogoQuery.Logo> {
    private val RESPONSE_KEYS = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagLogoQuery.Logo {
        var url: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // AnyAdapter returns whatever JSON value appears, so no URL format is checked
                // here.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, url stays null and missingField stops parsing with an error.
        if (url == null) {
            missingField(reader, "url")
        }
        return GetTagLogoQuery.Logo(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagLogoQuery.Logo) {
        // The caller's object wrapper supplies the braces; this writes only the single name/value
        // pair.
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
