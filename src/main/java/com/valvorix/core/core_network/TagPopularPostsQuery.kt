package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.PostQueriesDataAdapter
import com.valvorix.core.core_network.adapter.TagPageInputWriter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.TagIDsInput
import com.apollographql.apollo.api.CompiledField

/**
 * Holds the variables of TagPopularPosts. Two queries with the same tagId, language, pageSize and
 * pageNumber are equal and hash alike, so a different page or size is always a distinct query.
 */
class TagPopularPostsQuery(
  val tagId: TagIDsInput,
  val language: Optional<Language?> = Optional.Absent,
  val pageSize: Int,
  val pageNumber: Int,
) : Query<TagPopularPostsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  /**
   * Returns the minimized text from the companion. The KDoc copy is for reading only, and the two
   * must select the same fields.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PostQueriesDataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean,
  ) {
    // Every variable declared in OPERATION_DOCUMENT has to be written here. A new constructor
    // property also needs a matching declaration in the document, or the server never sees it.
    TagPageInputWriter.writeVariables(writer, this, customScalarAdapters, withKeys)
  }

  override fun name(): String = OPERATION_NAME

  @Suppress("LocalVariableName")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TagPopularPostsQuery) return false
    if (this.tagId != other.tagId) return false
    if (this.language != other.language) return false
    if (this.pageSize != other.pageSize) return false
    if (this.pageNumber != other.pageNumber) return false
    return true
  }

  /**
   * Mixes all four fields, matching equals. For example, with pageSize 20 and pageNumber 1 the
   * result is ((tagId.hashCode() * 31 + language.hashCode()) * 31 + 20) * 31 + 1, and Int overflow
   * wraps silently.
   */
  override fun hashCode(): Int {
    var __result = tagId.hashCode()
    __result = 31 * __result + language.hashCode()
    __result = 31 * __result + pageSize
    __result = 31 * __result + pageNumber
    return __result
  }

  /**
   * The same for every instance whatever its variables, so the id identifies the operation text,
   * not a page.
   */
  override fun id(): String = OPERATION_ID

  /**
   * trimMargin drops the blank first and last lines and everything up to the leading "|", which
   * yields one line.
   */
  override fun toString(): String =
    """
    |TagPopularPostsQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)
    """
      .trimMargin()

  class PostQueries(
    val feedPopular: FeedPopular?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PostQueries) return false
      if (this.feedPopular != other.feedPopular) return false
      return true
    }

    // feedPopular is nullable, and Kotlin's Any?.hashCode() gives 0 for null, so an absent feed
    // hashes as 0.
    override fun hashCode(): Int = feedPopular.hashCode()

    override fun toString(): String = "PostQueries(feedPopular=$feedPopular)"
  }

  class Data(
    val postQueries: PostQueries,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.postQueries != other.postQueries) return false
      return true
    }

    override fun hashCode(): Int = postQueries.hashCode()

    override fun toString(): String = "Data(postQueries=$postQueries)"
  }

  /**
   * typename takes part in equality, so equal fragment data under a different __typename is not
   * equal.
   */
  class FeedPopular(
    val typename: String,
    val postMainFeedFragment: PostMainFeedFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeedPopular) return false
      if (this.typename != other.typename) return false
      if (this.postMainFeedFragment != other.postMainFeedFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = typename.hashCode()
      __result = 31 * __result + postMainFeedFragment.hashCode()
      return __result
    }

    override fun toString(): String =
      """
      |FeedPopular(__typename=$typename, postMainFeedFragment=$postMainFeedFragment)
      """
        .trimMargin()
  }

  companion object {
    const val OPERATION_ID: String =
      "d785abeb43241bdccf898e73ccf8bfe1e18af5b2960ad077fa136436b2db8ad8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query TagPopularPosts($tagId: TagIDsInput!, $language: Language, $pageSize: Int!, $pageNumber: Int!) {
     * postQueries {
     * feedPopular(input: {pagination: {ByPage: {page: $pageNumber, pageSize: $pageSize}}, tag: $tagId}) {
     * __typename
     * ...PostMainFeedFragment
     * }
     * }
     * }
     * fragment AuthorShortInfoFragment on Author {
     * user {
     * id
     * name
     * hasActiveSubscription
     * }
     * }
     * fragment BlogShortInfoFragment on Blog {
     * id
     * title
     * avatar {
     * url
     * }
     * subscribersCount
     * description
     * founder {
     * id
     * name
     * }
     * }
     * fragment ReactionsFragment on ObjectReactions {
     * likeCount
     * dislikeCount
     * userReaction {
     * reactionType
     * }
     * }
     * fragment TextFormatFragment on TextFormat {
     * bold
     * italic
     * color
     * }
     * fragment ParagraphElement on BodyParagraphElement {
     * value {
     * __typename
     * ... on BodyText {
     * text
     * format {
     * __typename
     * ...TextFormatFragment
     * }
     * }
     * ... on BodyLink {
     * href
     * text
     * format {
     * __typename
     * ...TextFormatFragment
     * }
     * }
     * }
     * type
     * }
     * fragment StructuredBodyFragment on BodyTopElement {
     * type
     * value {
     * __typename
     * ... on BodyAd {
     * name
     * platforms
     * size
     * }
     * ... on BodyParagraph {
     * elements {
     * __typename
     * ...ParagraphElement
     * }
     * }
     * ... on BodySubtitle {
     * text
     * level
     * elements {
     * __typename
     * ...ParagraphElement
     * }
     * }
     * ... on BodyImage {
     * source
     * width
     * height
     * }
     * ... on BodyList {
     * type
     * style
     * items {
     * elements {
     * __typename
     * ...ParagraphElement
     * }
     * }
     * }
     * ... on BodyIframe {
     * source
     * }
     * ... on BodyTwitter {
     * id
     * }
     * ... on BodyLinkedImage {
     * href
     * image {
     * source
     * width
     * height
     * }
     * }
     * ... on BodyYoutube {
     * start
     * source
     * }
     * ... on BodyInstagram {
     * url
     * }
     * }
     * }
     * fragment LocalizedSBFragment on LocalizedSB {
     * defaultValue(language: $language) {
     * __typename
     * ...StructuredBodyFragment
     * }
     * }
     * fragment PaginationInfoFragment on PaginationByPage {
     * currentPage
     * pageSize
     * hasNextPage
     * }
     * fragment PostMainFeedFragment on PostFeedPage {
     * items {
     * id
     * link
     * label
     * author {
     * __typename
     * ...AuthorShortInfoFragment
     * }
     * displayAuthor {
     * __typename
     * ...AuthorShortInfoFragment
     * }
     * mainPhoto {
     * webp(quality: 85)
     * }
     * title {
     * defaultValue
     * }
     * blog {
     * __typename
     * ...BlogShortInfoFragment
     * }
     * reactions {
     * __typename
     * ...ReactionsFragment
     * }
     * structuredDescription {
     * __typename
     * ...LocalizedSBFragment
     * }
     * publicationTime
     * modifiedTime
     * commentsCount
     * status
     * }
     * paginationInfo {
     * __typename
     * ...PaginationInfoFragment
     * }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() {
        // Commas between arguments are insignificant in GraphQL, so this space-separated form
        // matches the KDoc version. The webp quality 85 is fixed in the text, not a variable.
        return "query TagPopularPosts(\$tagId: TagIDsInput!, \$language: Language, \$pageSize: Int!, \$pageNumber: Int!) { postQueries { feedPopular(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
      }

    const val OPERATION_NAME: String = "TagPopularPosts"
  }
}
