/*
 * Describes the editorial posts feed query to the Apollo runtime: it holds the page number and
 * size plus five Optional filters, supplies the query text, name and fixed identifier, and hands
 * variable writing to PageVariablesWriter and response parsing to PostsAdapter. The response is
 * wrapped as Data → FeedData → FeedItem, where FeedItem keeps the __typename and the
 * PostMainFeedFragment that holds the posts and their pagination info. The query requests only
 * posts with status PUBLISHED, a value fixed in the text rather than passed as a variable.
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
import com.valvorix.core.core_network.adapter.PageVariablesWriter
import com.valvorix.core.core_network.adapter.PostsAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.apollographql.apollo.api.CompiledField

/**
 * PostsFeedEditorial query
 */
class PostsFeedEditorialQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.absent(),
    val sport: Optional<List<SportID>?> = Optional.absent(),
    val tagId: Optional<TagIDsInput?> = Optional.absent(),
    val isMain: Optional<Boolean?> = Optional.absent(),
    val isMainInSection: Optional<Boolean?> = Optional.absent()
) : Query<PostsFeedEditorialQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * document() returns the companion's text, which also carries every fragment definition the
     * feed selection uses.
     */
    override fun document(): String = QueryDocument.getQueryText()

    override fun name(): String = "PostsFeedEditorial"

    /**
     * Constant identifier returned as is and not derived from document().
     */
    override fun id(): String = "ae99e6fe182cfb04541b925a4f40cc456178bb577929b4db9f54d698f11d0952"

    override fun adapter(): Adapter<Data> = PostsAdapter.obj()

    /**
     * PageVariablesWriter receives the whole query; the two page values are declared Int! and
     * always present, while the five Optional fields default to Optional.absent(), which in Apollo
     * means the variable is left out rather than sent as null; Optional.present(null) sends an
     * explicit null.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = PageVariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaults)

    /**
     * Compares all seven fields; because the Optional wrappers themselves are compared, an absent
     * filter and a present null filter make two otherwise identical queries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostsFeedEditorialQuery) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (language != other.language) return false
        if (sport != other.sport) return false
        if (tagId != other.tagId) return false
        if (isMain != other.isMain) return false
        if (isMainInSection != other.isMainInSection) return false
        return true
    }

    /**
     * Mixes the same seven fields in the same order as equals with a multiplier of 31; for page 1
     * and size 20 the first two steps give 31 * 1 + 20 = 51, and each Optional hash is folded in
     * the same way, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = pageNumber.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + isMain.hashCode()
        result = 31 * result + isMainInSection.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostsFeedEditorialQuery(pageNumber=$pageNumber, pageSize=$pageSize, language=$language, sport=$sport, tagId=$tagId, isMain=$isMain, isMainInSection=$isMainInSection)"
    }

    /**
     * The response root; posts is non-null and is filled from the aliased field posts: postQueries
     * in the query text.
     */
    class Data(
        val posts: FeedData
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (posts != other.posts) return false
            return true
        }

        override fun hashCode(): Int {
            return posts.hashCode()
        }

        override fun toString(): String {
            return "Data(posts=$posts)"
        }
    }

    /**
     * feed is nullable, so callers must handle a response whose feed is null.
     */
    class FeedData(
        val feed: FeedItem?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedData) return false
            if (feed != other.feed) return false
            return true
        }

        override fun hashCode(): Int {
            return feed?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Posts(feed=$feed)"
        }
    }

    /**
     * Holds the raw __typename alongside the fragment data; both take part in equals and hashCode,
     * so the same posts under a different type name compare unequal.
     */
    class FeedItem(
        val typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedItem) return false
            if (typename != other.typename) return false
            if (postMainFeedFragment != other.postMainFeedFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + postMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Feed(__typename=$typename, postMainFeedFragment=$postMainFeedFragment)"
        }
    }

    /**
     * Page values are nested as pagination: { ByPage: { page, pageSize } }, $language reaches only
     * the defaultValue field inside LocalizedSBFragment, and the webp quality of 85 is a literal
     * in the text.
     */
    companion object QueryDocument {

        /**
         * The minified query text.
         */
        fun getQueryText(): String = "query PostsFeedEditorial(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: [SportID!], \$tagId: TagIDsInput, \$isMain: Boolean, \$isMainInSection: Boolean) { posts: postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
