/*
 * Converts a team logo object with one "url" key to GetTagTeamHeaderDataByIdQuery.Logo, passing
 * the value through AnyAdapter so it stays an untyped value in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
public object UrlAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Logo {
        // Typed Any? because AnyAdapter can return any JSON value, such as a string, number, list
        // or map.
        var url: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // url is required: if the key never matched, missingField throws.
        return GetTagTeamHeaderDataByIdQuery.Logo(url ?: missingField(reader, "url"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTagTeamHeaderDataByIdQuery.Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
