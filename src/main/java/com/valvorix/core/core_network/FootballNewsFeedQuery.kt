/*
 * Describes one GraphQL query that fetches a page of published football news for the feed. Its
 * inputs are a page number, a page size and an optional language. The document text, operation
 * name and id are fixed per class. serializeVariables hands this instance to PageInputAdapter2 to
 * write the variables, and adapter() supplies NewsQueriesAdapter3 to read the response into Data.
 * A parsed result is reached through Data.newsQueries.feed, whose NewsMainFeedFragment holds the
 * items and the pagination info.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter3
import com.valvorix.core.core_network.adapter.PageInputAdapter2
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * Query Football News Feed
 *
 */

data class FootballNewsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
) : Query<FootballNewsFeedQuery.Data> {
    /**
     * The response root is described as a field named data of the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // Sport and status are fixed in the text as FOOTBALL and PUBLISHED, so only the page, page
        // size and language vary. $language is declared nullable, which matches the Optional
        // default of the language property.
        val document: String = "query FootballNewsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { newsQueries { feed(input: { sport: FOOTBALL pagination:" +
            " { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  language: \$language status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on" +
            " PaginationByPage { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } }" +
            " publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
    override fun document(): String = document

    override fun adapter(): Adapter<Data> = NewsQueriesAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passes this instance so the adapter can read pageNumber, pageSize and language.
        PageInputAdapter2.writePageInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "b3b5711a666a77ad25e8a6006d9aa8c4a57d31d6bc325afe5957550382efaf85"

    override fun name(): String = "FootballNewsFeed"

    data class Data(
        val newsQueries: NewsQueries,
    ) : Query.Data

    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    data class NewsQueries(
        val feed: Feed,
    )
}
