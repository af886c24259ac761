/*
 * Builds an Apollo GraphQL query that fetches one page of published posts, optionally filtered by
 * sport and tag, together with the list of sports in the same request. PaginationInputAdapter
 * writes the paging values and filters as variables. PostQueriesSportsAdapter parses the response
 * into Data, which holds the post feed and the sports section side by side. Post items and sports
 * arrive through fragments, so the data classes here keep only __typename plus the fragment
 * object.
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
import com.valvorix.core.core_network.adapter.PaginationInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesSportsAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment
import com.apollographql.apollo.api.CompiledField

/**
 * Only pageNumber and pageSize are required. The other three default to Optional.Absent, marking
 * them as not provided when a caller passes just the two paging values.
 */
data class PostsFeedWithSportsQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val sport: Optional<List<SportID>?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent
) : Query<PostsFeedWithSportsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = DOCUMENT

    override fun name(): String = "PostsFeedWithSports"

    override fun id(): String = "812d0ba09dc536bf432f38b46c55d01efd2234b971a163a9d7c028d45a2587c3"

    override fun adapter(): Adapter<Data> = PostQueriesSportsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        PaginationInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val postQueries: PostQueries,
        val sports: Sports
    ) : Query.Data

    data class PostQueries(
        val feed: Feed?
    )

    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    )

    data class Sports(
        val __typename: String,
        val sportsFragment: SportsFragment
    )

    companion object {
        /**
         * The document maps $pageNumber and $pageSize into pagination.ByPage and hard-codes status
         * PUBLISHED and a webp quality of 85 for the main photo. It appends every fragment the
         * selection uses, including nested ones such as ParagraphElement and TextFormatFragment
         * reached through StructuredBodyFragment. For example, pageNumber 2 with pageSize 20
         * requests ByPage { page: 2 pageSize: 20 }.
         */
        val DOCUMENT: String
            get() = "query PostsFeedWithSports(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: [SportID!], \$tagId: TagIDsInput) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
    }
}
