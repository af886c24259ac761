/*
 * Defines a GraphQL query that reads one page of the post feed, filtered by author ids, for an
 * Apollo client to run. ListVariablesAdapter.writeVariables sends the constructor values out as
 * variables. The reply is parsed into Data by the object adapter wrapped around
 * PostQueriesAdapter4. The page itself, its items plus paging info, is carried by the
 * PostMainFeedFragment held in Feed.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ListVariablesAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter4
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.apollographql.apollo.api.CompiledField

/**
 * language and postStatus default to Optional.Absent, so callers may leave them out, and Apollo's
 * Optional keeps that omission distinct from an explicit null. authorId, pageNumber and pageSize
 * have no default and are required. For example, authorId = listOf("a"), pageNumber = 2 and
 * pageSize = 20 become the feed input author ["a"] with pagination ByPage page 2, pageSize 20.
 */
data class PostsByUserIdQuery(
    val language: Optional<Language?> = Optional.Absent,
    val authorId: List<String>,
    val pageNumber: Int,
    val pageSize: Int,
    val postStatus: Optional<DocumentStatus?> = Optional.Absent,
) : Query<PostsByUserIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = Companion.document()

    override fun name(): String = "PostsByUserId"

    override fun adapter(): Adapter<Data> = PostQueriesAdapter4.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = ListVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

    override fun id(): String = OPERATION_ID

    companion object {
        /**
         * language is not part of the feed filter; only LocalizedSBFragment uses it, to pick the
         * defaultValue of each structured description. The fragment definitions after the
         * operation cover every fragment reached from PostMainFeedFragment, directly or through
         * nested spreads down to TextFormatFragment. GraphQL rejects a document that spreads an
         * undefined fragment.
         */
        fun document(): String =
            "query PostsByUserId(\$language: Language, \$authorId: [ID!]!, \$pageNumber: Int!, \$pageSize: Int!, \$postStatus: DocumentStatus) { postQueries { feed(input: { author: \$authorId pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  status: \$postStatus } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
        const val OPERATION_ID: String =
            "f5a239414a9ba0942bdcbf28500aaf8111c5a5030eac600d9fb94a7e0066e057"
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    /**
     * feed is nullable, so the page is reached as Data.postQueries.feed?.postMainFeedFragment. Its
     * paginationInfo selects currentPage, pageSize and hasNextPage, the fields available for
     * deciding whether to request another page.
     */
    data class PostQueries(
        val feed: Feed?,
    )

    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )
}
