/*
 * Describes a paged GraphQL query for the published posts of one tag. The tag id, the optional
 * language and the two page numbers are the variables, and TagPageVariablesAdapter writes them.
 * PostQueriesAdapter2 parses the reply into Data → PostQueries → Feed, and the post content sits
 * in PostMainFeedFragment. Because the properties are immutable vals, moving to another page means
 * building a new instance, for example with copy(pageNumber = ...).
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostQueriesAdapter2
import com.valvorix.core.core_network.adapter.TagPageVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput
import com.apollographql.apollo.api.CompiledField

data class TagPostsQuery(
    val tagId: TagIDsInput,
    val language: Optional<Language?> = Optional.Absent,
    val pageSize: Int,
    val pageNumber: Int,
) : Query<TagPostsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = PostQueriesAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        TagPageVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = name

    override fun id(): String = id

    /**
     * Keeps __typename next to the fragment data, which is read from the same JSON object.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    /**
     * feed may be null even though postQueries is not, so callers need a null check before they
     * read items or paginationInfo.
     */
    data class PostQueries(
        val feed: Feed?,
    )

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    companion object {
        const val name: String = "TagPosts"

        const val id: String =
            "166d2bf1e3498289663adae908e60f29ffeebab2e6cebba8639c3d22b8701daa"

        /**
         * status: PUBLISHED is fixed in the text, so this class cannot request posts with any
         * other status. paginationInfo returns currentPage, pageSize and hasNextPage, which tell a
         * caller whether to ask for the next pageNumber. Every fragment reached from
         * PostMainFeedFragment, down to TextFormatFragment, is defined here because GraphQL needs
         * all spread fragments in the same document.
         */
        const val document: String =
            "query TagPosts(\$tagId: TagIDsInput!, \$language: Language, \$pageSize: Int!, \$pageNumber: Int!) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
