/*
 * Maps the JSON field get onto the shareUrl property of GetPageShareUrlQuery.PageQueries in both
 * directions, with StringAdapter handling the string value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPageShareUrlQuery.PageQueries

internal object GetAdapter : Adapter<PageQueries> {
    private val RESPONSE_NAMES = listOf("get")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQueries) {
        writer.name("get")
        StringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQueries {
        var shareUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shareUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required. If the object ends without get, missingField throws and reports
        // the JSON name get, not the Kotlin property shareUrl.
        return PageQueries(shareUrl ?: missingField(reader, "get"))
    }
}
