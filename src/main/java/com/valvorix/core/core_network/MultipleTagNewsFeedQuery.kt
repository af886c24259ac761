package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.InputAdapter
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.NewsFeedInput

@Suppress("NAME_SHADOWING", "ktlint")
data class MultipleTagNewsFeedQuery(
    val input: NewsFeedInput,
) : com.apollographql.apollo.api.i0<MultipleTagNewsFeedQuery.Data> {
    override fun id(): String = "14378b1fbec480ed05deaf07dd6c9b9c016804e12eca3d267269512f6dd28501"

    override fun a(): String = DOCUMENT

    override fun c(): String = "MultipleTagNewsFeed"

    override fun b(writer: com.apollographql.apollo.api.json.f, customScalarAdapters: com.apollographql.apollo.api.p, withDefaultValues: Boolean) {
        InputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo.api.a<MultipleTagNewsFeedQuery.Data> = com.apollographql.apollo.api.b.d(NewsQueriesAdapter)

    companion object {
        // The query spreads NewsMainFeedFragment, which in turn spreads PaginationInfoFragment.
        // Both fragment definitions must stay in this text or the document no longer validates.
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
     * Feed keeps the raw __typename next to the parsed fragment, because the query asks for both.
     */
    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    data class Data(
        val newsQueries: MultipleTagNewsFeedQuery.NewsQueries,
    ) : com.apollographql.apollo.api.e0.a
}
