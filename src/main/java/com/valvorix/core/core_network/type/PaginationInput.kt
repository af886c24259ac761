/*
 * Offers page-based and cursor-based paging, both Absent by default and settable independently.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class PaginationInput(
  val byPage: Optional<PageInput?> = Optional.Absent,
  val byCursor: Optional<PaginationByCursorInput?> = Optional.Absent,
)
