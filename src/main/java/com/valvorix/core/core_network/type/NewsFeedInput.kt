/*
 * Filters a news feed; every field defaults to Optional.Absent, so it is left out of the request
 * unless set.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) differs from Absent because it sends an explicit null for that filter.
 */
data class NewsFeedInput(
  val status: Optional<DocumentStatus?> = Optional.Absent,
  val sport: Optional<List<SportID>?> = Optional.Absent,
  val tag: Optional<TagIDsInput?> = Optional.Absent,
  val language: Optional<Language?> = Optional.Absent,
  val isMain: Optional<Boolean?> = Optional.Absent,
  val isMainInSection: Optional<Boolean?> = Optional.Absent,
  val isSeoContent: Optional<Boolean?> = Optional.Absent,
  val isRegularContent: Optional<Boolean?> = Optional.Absent,
  val pagination: Optional<PaginationInput?> = Optional.Absent,
  val searchPattern: Optional<String?> = Optional.Absent,
)
