/*
 * Holds one article as parsed GraphQL fragment data. The id, sport, reactions, description, body,
 * comment count and url are required, while link, authors, blog, photo, title, publication time,
 * tags and label may be null. Nested classes mirror the selection shape, and several pair a shared
 * fragment with the __typename the server sent, so their adapters can read one JSON object twice.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID

public data class ArticleFragment(
  public val id: String,
  public val link: String?,
  public val mainSport: Sport,
  public val author: List<Author>?,
  public val displayAuthor: List<DisplayAuthor>?,
  public val blog: Blog?,
  public val mainPhoto: MainPhoto?,
  public val reactions: Reactions,
  public val title: Title?,
  public val structuredDescription: StructuredDescription,
  public val structuredBody: StructuredBody,
  public val publicationTime: Any?,
  public val commentsCount: Int,
  public val tags: List<Tag>?,
  public val label: String?,
  public val url: String,
) : Fragment.Data {
  public data class Author(
    public val __typename: String,
    public val author: AuthorShortInfoFragment,
  )

  public data class Blog(
    public val id: String,
    public val avatar: Avatar?,
    public val title: String,
  )

  /**
   * Same shape as Author; only the name of the property holding the AuthorShortInfoFragment
   * differs.
   */
  public data class DisplayAuthor(
    public val __typename: String,
    public val authorShortInfo: AuthorShortInfoFragment,
  )

  /**
   * webp is an untyped (Any) required value, while Meta with the pixel size may be absent.
   */
  public data class MainPhoto(
    public val webp: Any,
    public val meta: Meta?,
  )

  public data class StructuredDescription(
    public val __typename: String,
    public val fragment: LocalizedSBFragment,
  )

  public data class Title(
    public val defaultValue: String?,
  )

  public data class Sport(
    public val id: SportID,
  )

  public data class Avatar(
    public val url: Any,
  )

  public data class Meta(
    public val height: Int,
    public val width: Int,
  )

  public data class Reactions(
    public val __typename: String,
    public val reactionsFragment: ReactionsFragment,
  )

  /**
   * Wraps the same LocalizedSBFragment type as StructuredDescription, under a different property
   * name.
   */
  public data class StructuredBody(
    public val __typename: String,
    public val localizedSBFragment: LocalizedSBFragment,
  )

  public data class Tag(
    public val __typename: String,
    public val tagShortFragment: TagShortFragment,
  )
}
