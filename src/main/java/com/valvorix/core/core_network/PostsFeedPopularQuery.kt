/*
 * Describes a paged GraphQL read of the popular posts feed for the Apollo client, optionally
 * filtered by sport and tag, with text resolved in an optional language. The query class holds the
 * variables, returns the operation text, and passes variable writing to FilterInputAdapter and
 * reply parsing to PostsDataAdapter. The client sends document() with the variables written by
 * serializeVariables. The reply becomes Data, whose nested classes follow the aliased posts field
 * down to one PostMainFeedFragment page.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.FilterInputAdapter
import com.valvorix.core.core_network.adapter.PostsDataAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.apollographql.apollo.api.CompiledField

/**
 * pageNumber and pageSize are required. The other three default to Optional.Absent, which is
 * distinct from Optional.Present(null), and they match variables the document declares nullable.
 */
data class PostsFeedPopularQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val sport: Optional<SportID?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent,
) : Query<PostsFeedPopularQuery.Data> {
    /**
     * The root is a field named data, typed as the schema's Query type, and the aliased posts
     * selection sits under it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.document

    /**
     * obj() wraps PostsDataAdapter so the reply is read as one JSON object before it becomes Data.
     */
    override fun adapter(): Adapter<Data> = PostsDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // FilterInputAdapter receives the whole query and the withDefaults flag, so how Absent and
        // null optionals are written is left to it.
        FilterInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "PostsFeedPopular"

    /**
     * The identifier is a constant string kept beside the document rather than computed from it at
     * runtime.
     */
    override fun id(): String = "cc1e36508588de8d2a7f0a3a8df25d36eb42e7094032199fec894cc681be5821"

    companion object QueryDocument {
        /**
         * Example: pageNumber 2 and pageSize 20 become pagination ByPage { page: 2 pageSize: 20 },
         * and paginationInfo returns currentPage, pageSize and hasNextPage for the next call.
         * language is not part of the feedPopular input. It reaches only defaultValue in
         * LocalizedSBFragment for each post's structuredDescription, while title's defaultValue
         * takes no language.
         */
        val document: String = """query PostsFeedPopular(${'$'}pageNumber: Int!, ${'$'}pageSize: Int!, ${'$'}language: Language, ${'$'}sport: SportID, ${'$'}tagId: TagIDsInput) { posts: postQueries { feedPopular(input: { sport: ${'$'}sport pagination: { ByPage: { page: ${'$'}pageNumber pageSize: ${'$'}pageSize }  }  tag: ${'$'}tagId } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"""
    }

    /**
     * posts matches the alias posts: postQueries in the document, so the reply key is posts and
     * not postQueries.
     */
    data class Data(
        val posts: Posts,
    ) : Query.Data

    /**
     * feedPopular is nullable, so a missing feed comes back as null rather than as an empty page.
     */
    data class Posts(
        val feedPopular: FeedPopular?,
    )

    /**
     * The document selects __typename before spreading PostMainFeedFragment, so both are kept
     * here.
     */
    data class FeedPopular(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )
}
