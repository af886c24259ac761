/*
 * Describes cursor paging through after, before, first and last, each omitted from the request
 * until given.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class PaginationByCursorInput(
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
)
