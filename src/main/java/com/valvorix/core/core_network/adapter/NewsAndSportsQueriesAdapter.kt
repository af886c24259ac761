/*
 * Builds NewsFeedWithSportsQuery.Data from a response object holding two required fields,
 * newsQueries and sports, and writes it back. newsQueries is delegated to NewsQueriesAdapter and
 * sports to TypenameSportsFragmentAdapter. selectName matches keys by their index in
 * RESPONSE_NAMES, so the JSON may list them in either order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsFeedWithSportsQuery

object NewsAndSportsQueriesAdapter : Adapter<NewsFeedWithSportsQuery.Data> {
    /**
     * Index 0 is newsQueries and index 1 is sports; the when branches below depend on this order.
     */
    private val RESPONSE_NAMES = listOf("newsQueries", "sports")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedWithSportsQuery.Data {
        var newsQueries: NewsFeedWithSportsQuery.NewsQueries? = null
        var sports: NewsFeedWithSportsQuery.Sports2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newsQueries = NewsQueriesAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the sports object so TypenameSportsFragmentAdapter can rewind over it. toJson
                // uses the same wrapper.
                1 -> sports = TypenameSportsFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. Each check throws through missingField when its key was never
        // seen, and newsQueries is checked first.
        newsQueries ?: missingField(reader, "newsQueries")
        sports ?: missingField(reader, "sports")
        return NewsFeedWithSportsQuery.Data(newsQueries, sports)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedWithSportsQuery.Data) {
        // The output always puts newsQueries before sports, whatever order the input used.
        writer.name("newsQueries")
        NewsQueriesAdapter.obj().toJson(writer, customScalarAdapters, value.newsQueries)
        writer.name("sports")
        TypenameSportsFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
}
