/*
 * Describes the MultipleTagNewsFeed GraphQL query, which fetches one page of the news feed for the
 * filter held in a single NewsFeedInput. InputAdapter writes that input as the only variable.
 * NewsQueriesAdapter5 reads the response into Data, whose feed carries the items and paging
 * details in NewsMainFeedFragment; PaginationInfoFragment reports currentPage, pageSize and
 * hasNextPage.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.InputAdapter
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter5
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.NewsFeedInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

@Suppress("NAME_SHADOWING", "ktlint")
data class MultipleTagNewsFeedQuery(
    val input: NewsFeedInput,
) : com.apollographql.apollo.api.Query<MultipleTagNewsFeedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = "14378b1fbec480ed05deaf07dd6c9b9c016804e12eca3d267269512f6dd28501"

    override fun document(): String = DOCUMENT

    override fun name(): String = "MultipleTagNewsFeed"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        InputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<MultipleTagNewsFeedQuery.Data> = NewsQueriesAdapter5.obj()

    companion object {
        // The photo format is fixed in the text as webp(quality: 85), so changing the quality
        // means editing this string. Both fragments must stay appended, because the operation
        // spreads NewsMainFeedFragment and that fragment in turn spreads PaginationInfoFragment.
        val DOCUMENT: String
            get() =
                "query MultipleTagNewsFeed(${'$'}input: NewsFeedInput!) { newsQueries { feed(input: ${'$'}input) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage" +
                    " { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue" +
                    " } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment }" +
                    " }"
    }

    data class NewsQueries(
        val feed: MultipleTagNewsFeedQuery.Feed,
    )

    /**
     * __typename is read alongside the fragment, so the fragment fields are parsed from the same
     * feed object.
     */
    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    data class Data(
        val newsQueries: MultipleTagNewsFeedQuery.NewsQueries,
    ) : com.apollographql.apollo.api.Query.Data
}
