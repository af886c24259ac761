package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * ids and idType must always be supplied; only HRUSearchArgs may stay Absent.
 */
data class TagIDsInput(
  val ids: List<Any>,
  val idType: TagIdType,
  val HRUSearchArgs: Optional<Any> = Optional.Absent,
)
