/*
 * Converts DiscussionMainInfoQuery.OnNews, which has two required fields: "id" as a string and
 * "newsTitle" as an object handled by DefaultValueAdapter22. Both directions use the same key
 * names, so written output parses back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object NewsTitleAdapter : Adapter<DiscussionMainInfoQuery.OnNews> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.OnNews {
        var id: String? = null
        var newsTitle: DiscussionMainInfoQuery.NewsTitle? = null
        while (true) {
            // Keys may arrive in any order. For {"newsTitle":{...},"id":"7"}, selectName returns
            // 1, then 0, then a value that ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> newsTitle = DefaultValueAdapter22.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each absent field raises an error through missingField. Arguments are evaluated in the
        // order written, so when both fields are absent the error names "id".
        return DiscussionMainInfoQuery.OnNews(
            id = id ?: missingField(reader, "id"),
            newsTitle = newsTitle ?: missingField(reader, "newsTitle")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.OnNews) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("newsTitle")
        DefaultValueAdapter22.obj().toJson(writer, customScalarAdapters, value.newsTitle)
    }

    private val RESPONSE_KEYS = listOf("id", "newsTitle")
}
