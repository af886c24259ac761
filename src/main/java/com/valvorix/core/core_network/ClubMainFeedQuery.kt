/*
 * Describes one GraphQL query, for the Apollo Kotlin runtime, that fetches one page of a tag's
 * feed of published news and posts. The four constructor properties are the operation's variables,
 * and TagPageInputAdapter writes them into the request. ContentWrapperAdapter reads the response
 * into the nested classes, in the order Data, Content, FeedPAL, and then an Item list plus
 * PaginationInfo. document(), name() and id() return the companion constants unchanged, so editing
 * the query text means editing OPERATION_DOCUMENT and keeping OPERATION_ID in step with it.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ContentWrapperAdapter
import com.valvorix.core.core_network.adapter.TagPageInputAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput
import com.apollographql.apollo.api.CompiledField

public data class ClubMainFeedQuery(
  public val tagId: TagIDsInput,
  public val language: Language,
  public val pageSize: Int,
  public val pageNumber: Int,
) : Query<ClubMainFeedQuery.Data> {
  /**
   * The root field is named "data" and typed as the schema's root Query type, so response parsing
   * starts at the top-level JSON object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps ContentWrapperAdapter as Apollo's object adapter for Data, and the runtime uses it
   * to turn the response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = ContentWrapperAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables are written from this instance's properties. For pageNumber 2 and pageSize 20,
    // the document's pagination argument becomes ByPage with page 2 and pageSize 20.
    TagPageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  public data class Data(
    public val content: Content,
  ) : Query.Data

  /**
   * feedPAL is nullable, so callers must handle a response that carries a content object but no
   * feed.
   */
  public data class Content(
    public val feedPAL: FeedPAL?,
  )

  public data class FeedPAL(
    public val items: List<Item>,
    public val paginationInfo: PaginationInfo,
  )

  /**
   * Which fragment is filled depends on the item's __typename. NewsContentFeedFragment is selected
   * only on News and PostContentFeedFragment only on Post, and both are nullable for types that
   * match neither.
   */
  public data class Item(
    public val __typename: String,
    public val newsContentFeedFragment: NewsContentFeedFragment?,
    public val postContentFeedFragment: PostContentFeedFragment?,
  )

  /**
   * paginationInfoFragment is selected only on PaginationByPage, so it is null when paginationInfo
   * comes back as another type.
   */
  public data class PaginationInfo(
    public val __typename: String,
    public val paginationInfoFragment: PaginationInfoFragment?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ec4c0dbd5b41bb7720583a54dc58c8aa2ad21ecc55bf3548d4ec907a2b5e2ba1"

    /**
     * The query fixes status to PUBLISHED. It wraps language in a one-element newsLanguages list,
     * and LocalizedSBFragment reuses that same $language for defaultValue.
     */
    public val OPERATION_DOCUMENT: String =
        "query ClubMainFeed(${'$'}tagId: TagIDsInput!, ${'$'}language: Language!, ${'$'}pageSize: Int!, ${'$'}pageNumber: Int!) { content: feedQueries { feedPAL(input: { tag: ${'$'}tagId pagination: { ByPage: { page: ${'$'}pageNumber pageSize: ${'$'}pageSize }  }  newsLanguages: [${'$'}language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }"

    public const val OPERATION_NAME: String = "ClubMainFeed"
  }
}
