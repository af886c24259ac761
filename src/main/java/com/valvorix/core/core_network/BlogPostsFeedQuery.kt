/*
 * Builds the paged GraphQL query for the published post feed, optionally limited to one blog
 * (blogId) and localized by language. serializeVariables hands the query's own properties to
 * PagedArgsAdapter to write as JSON variables. The response is read by PostQueriesAdapter5 into
 * Data, then PostQueries, then an optional Feed whose contents come as PostMainFeedFragment. The
 * document string carries the operation plus every fragment it depends on, so it can be sent on
 * its own.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PagedArgsAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter5
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.apollographql.apollo.api.CompiledField

data class BlogPostsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val blogId: Optional<String?> = Optional.Absent,
) : Query<BlogPostsFeedQuery.Data> {
    /**
     * Describes the root of the response as a field named "data" of the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = document

    override fun name(): String = "BlogPostsFeed"

    override fun id(): String = "9e7dadad893e0b2a92d79da261727987c03e343275a314ca70997c55d24af52d"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Writes pageNumber, pageSize, language and blogId from this instance; withDefaults is
        // passed on unchanged.
        PagedArgsAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = PostQueriesAdapter5.obj()

    companion object {

        val document: String
            get() {
                // The operation comes first, followed by each fragment it spreads, directly or
                // through other fragments. The image is always requested as webp at quality 85,
                // and feed items carry paginationInfo with currentPage, pageSize and hasNextPage.
                return "query BlogPostsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$blogId: String) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  blogID: \$blogId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
            }
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val feed: Feed?,
    )

    /**
     * __typename is kept next to the fragment because feed is selected only through the
     * PostMainFeedFragment spread.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )
}
