/*
 * Models a page of the main news feed as a required list of items plus optional pagination data.
 * Each item carries a title, its sports, counters, flags and an optional photo. The pagination
 * data wraps a nullable PaginationInfoFragment next to its __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class NewsMainFeedFragment(
  public val items: List<Item>,
  public val paginationInfo: PaginationData?,
) : Fragment.Data {
  public data class Item(
    public val id: String,
    public val title: NameData,
    public val sports: List<Sport>,
    public val publicationTime: Any?,
    public val commentsCount: Int,
    public val isMain: Boolean,
    public val isMainSection: Boolean,
    public val label: String?,
    public val link: String?,
    public val mainPhoto: MainPhoto?,
  )

  public data class NameData(
    public val defaultValue: String?,
  )

  public data class Sport(
    public val name: Name,
  )

  public data class Name(
    public val defaultValue: String?,
  )

  public data class MainPhoto(
    public val webp: Any,
  )

  public data class PaginationData(
    public val __typename: String,
    public val paginationInfo: PaginationInfoFragment?,
  )
}
