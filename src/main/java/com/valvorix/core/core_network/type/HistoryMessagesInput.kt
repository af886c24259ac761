/*
 * Requests a chat's history; pagination must still be passed, possibly as Absent.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class HistoryMessagesInput(
  val chatID: String,
  val pagination: Optional<PaginationInput?>,
)
