/*
 * Defines a GraphQL query for one page of the current user's unpublished posts. The document calls
 * currentUserFeed with status fixed to UNPUBLISHED and a ByPage pagination built from pageNumber
 * and pageSize. serializeVariables writes the constructor fields as the document's variables. The
 * adapter from adapter() parses the reply into PostsDraftsByUserIdData → PostsDraftsPostQueries →
 * PostsDraftsCurrentUserFeed, whose page items and paging info sit in PostMainFeedFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PageInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter6
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * No user id is passed; currentUserFeed in the document picks the user. pageNumber and pageSize
 * are Int! and must be provided. language defaults to Optional.Absent, which in Apollo marks the
 * variable as not set, unlike Optional.Present(null). The document uses it only as the language
 * argument of LocalizedSBFragment's defaultValue.
 */
data class PostsDraftsByUserIdQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
) : Query<PostsDraftsByUserIdQuery.PostsDraftsByUserIdData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    // toString keeps the GraphQL type and field names
    data class PostsDraftsByUserIdData(val postQueries: PostsDraftsPostQueries) : Query.Data {
        override fun toString(): String = "Data(postQueries=$postQueries)"
    }

    /**
     * currentUserFeed is nullable while postQueries is not, so a reply without a feed still parses
     * and callers get null here rather than an empty page.
     */
    data class PostsDraftsPostQueries(val currentUserFeed: PostsDraftsCurrentUserFeed?) {
        override fun toString(): String = "PostQueries(currentUserFeed=$currentUserFeed)"
    }

    /**
     * The items and paginationInfo (currentPage, pageSize, hasNextPage) are read through
     * postMainFeedFragment. hasNextPage tells a caller whether a query with pageNumber + 1 can
     * return more.
     */
    data class PostsDraftsCurrentUserFeed(
        val typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    ) {
        override fun toString(): String =
            "CurrentUserFeed(__typename=$typename, postMainFeedFragment=$postMainFeedFragment)"
    }

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<PostsDraftsByUserIdData> = PostQueriesAdapter6.obj()

    /**
     * withDefaultValues is passed through unchanged, and this class adds no variable logic of its
     * own.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        PageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object Companion {
        /**
         * The document embeds every fragment it spreads, so it is sent as one string. Values such
         * as status UNPUBLISHED and webp(quality: 85) are fixed in it and cannot be changed
         * through variables.
         */
        val OPERATION_DOCUMENT =
            "query PostsDraftsByUserId(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { postQueries { currentUserFeed(input: { status: UNPUBLISHED pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
        const val OPERATION_ID = "0d73959db461d96512e481c5b943fda4389bb8fa7bc8d059943286a4eea49bd7"
        const val OPERATION_NAME = "PostsDraftsByUserId"
    }
}
