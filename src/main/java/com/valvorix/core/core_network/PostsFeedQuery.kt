/*
 * Defines the PostsFeed GraphQL query, which requests one page of published posts with optional
 * filters and returns the typed result. Apollo calls serializeVariables to write the eight
 * constructor values as request variables. It sends document() or id() as the operation and
 * decodes the response with the adapter from adapter(). The post fields themselves live in
 * PostMainFeedFragment, so this file only wraps that fragment under postQueries.feed.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PageRequestInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.apollographql.apollo.api.CompiledField

/**
 * pageNumber and pageSize are required Int variables. The six Optional values map to nullable
 * variables, where Absent leaves a variable out and Present(null) sends an explicit null. For
 * example, pageNumber = 2 and pageSize = 20 become pagination ByPage { page: 2, pageSize: 20 }.
 * PaginationInfoFragment's hasNextPage then tells the caller whether page 3 exists.
 */
data class PostsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?>,
    val tagId: Optional<TagIDsInput?>,
    val isMain: Optional<Boolean?>,
    val isMainInSection: Optional<Boolean?>,
    val language: Optional<Language?>,
    val blogId: Optional<String?>
) : Query<PostsFeedQuery.Data> {
    /**
     * Root field typed as the schema's root Query type, used when Apollo reads or writes this
     * operation through a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.document()

    override fun name(): String = "PostsFeed"

    /**
     * Operation id Apollo can send instead of the full text with persisted queries; it must stay
     * paired with the document below.
     */
    override fun id(): String = "0e60183f75c174c38280685d548f77c51a7d02329a07dbb54d85eccd1c990ec7"

    override fun adapter(): Adapter<Data> = PostQueriesAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Passes the whole query object so the adapter can read every field, including the
        // Optional ones, from it.
        PageRequestInputAdapter.toJson(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    // Full GraphQL document, including every fragment it spreads.
    companion object QueryDocument {
        /**
         * The status filter is fixed to PUBLISHED and the photo to webp quality 85, so callers
         * cannot change either. $language only reaches structuredDescription through
         * LocalizedSBFragment, while title { defaultValue } takes no language argument.
         */
        fun document(): String = "query PostsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$isMain: Boolean, \$isMainInSection: Boolean, \$language: Language, \$blogId: String) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection tag: \$tagId blogID: \$blogId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }

    /**
     * postQueries is non-null here, so a response where it is null fails to parse. The feed under
     * it is nullable and may come back null.
     */
    data class Data(val postQueries: PostQueries) : Query.Data

    data class PostQueries(val feed: Feed?)

    /**
     * Holds only __typename and the fragment's fields, because feed is selected purely through the
     * PostMainFeedFragment spread.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    )
}
