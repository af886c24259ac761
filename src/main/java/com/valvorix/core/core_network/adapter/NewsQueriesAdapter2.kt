/*
 * Reads and writes the top-level data of NewsByIdQuery, whose single field newsQueries goes to
 * GetFieldAdapter3. obj() wraps that adapter so the nested object's braces are handled around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsByIdQuery

object NewsQueriesAdapter2 : Adapter<NewsByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsByIdQuery.Data {
        var newsQueries: NewsByIdQuery.NewsQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // If this key never appears, newsQueries stays null and missingField makes the
                // parse fail instead of returning a partial Data.
                0 -> newsQueries = GetFieldAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> return NewsByIdQuery.Data(newsQueries = newsQueries ?: missingField(reader, "newsQueries"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.Data) {
        writer.name("newsQueries")
        GetFieldAdapter3.obj().toJson(writer, customScalarAdapters, value.newsQueries)

    }

    private val RESPONSE_KEYS = listOf("newsQueries")
}
