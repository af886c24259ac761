/*
 * Holds the typed result of the main feed fragment: a list of feed items plus pagination data.
 * Several nested classes pair a __typename with a reusable fragment such as
 * AuthorShortInfoFragment or ReactionsFragment, so the shared fragment's fields are reached
 * through that property.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.DocumentStatus

data class PostMainFeedFragment(
   val items: List<Item>,
   val paginationInfo: PaginationInfo
) : com.apollographql.apollo.api.Fragment.Data {
   /**
    * Only id, reactions, structuredDescription, commentsCount and status are non-null. Every other
    * property may be null, and the two author lists may also contain null entries.
    */
   data class Item(
      val id: String,
      val link: String?,
      val label: String?,
      val author: List<Author?>?,
      val displayAuthor: List<DisplayAuthor?>?,
      val mainPhoto: MainPhoto?,
      val title: Title?,
      val blog: Blog?,
      val reactions: Reactions,
      val structuredDescription: StructuredDescription,
      val publicationTime: Any?,
      val modifiedTime: Any?,
      val commentsCount: Int,
      val status: DocumentStatus,
   )

   data class Blog(
      val __typename: String,
      val blogShortInfoFragment: BlogShortInfoFragment
   )

   data class Author(
      val __typename: String,
      val authorShortInfoFragment: AuthorShortInfoFragment
   )

   data class PaginationInfo(
      val __typename: String,
      val paginationInfoFragment: PaginationInfoFragment?,
   )

   data class DisplayAuthor(
      val __typename: String,
      val authorShortInfoFragment: AuthorShortInfoFragment
   )

   data class MainPhoto(
      val webp: Any
   )

   data class Title(
      val defaultValue: String?
   )

   data class Reactions(
      val __typename: String,
      val reactionsFragment: ReactionsFragment
   )

   data class StructuredDescription(
      val __typename: String,
      val localizedSBFragment: LocalizedSBFragment
   )
}
