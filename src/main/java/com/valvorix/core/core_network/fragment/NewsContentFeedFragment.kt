/*
 * Holds one news item of a content feed: its id, link, title, sports, publication time, comment
 * count, main-page flags, label and main photo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class NewsContentFeedFragment(
  val id: String,
  val link: String?,
  val titleAlias: TitleAlias,
  val sports: List<Sport>,
  val publicationTime: Any?,
  val commentsCount: Int,
  val isMain: Boolean,
  val isMainSection: Boolean,
  val label: String?,
  val mainPhoto: MainPhoto?
) : Fragment.Data {
  data class TitleAlias(
    val defaultValue: String?
  )

  data class Name(
    val defaultValue: String?
  )

  /**
   * Each sport's name comes through a separate Name wrapper whose defaultValue may be null.
   */
  data class Sport(
    val name: Name
  )

  data class MainPhoto(
    val webp: Any
  )
}
