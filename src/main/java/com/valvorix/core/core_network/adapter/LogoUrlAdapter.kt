/*
 * Converts the "url" object of GetTagTournamentHeaderDataByIdQuery into its Logo type and back. It
 * has the same single-required-field shape as ImageUrlAdapter but is bound to a different query
 * class.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object LogoUrlAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Logo> {
    private val RESPONSE_KEYS = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Logo {
        var url: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The value is kept as kotlin.Any, so any JSON value type is accepted for url.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing url key leaves the variable null, and missingField throws instead of returning
        // a Logo.
        if (url == null) {
            missingField(reader, "url")
        }
        return GetTagTournamentHeaderDataByIdQuery.Logo(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
