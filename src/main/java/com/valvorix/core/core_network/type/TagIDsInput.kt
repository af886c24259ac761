/*
 * Both ids and their idType are required; only the hruSearchArgs list is optional and defaults to
 * Absent.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class TagIDsInput(
  val ids: List<String>,
  val idType: TagIdType,
  val hruSearchArgs: Optional<List<HruInputType>?> = Optional.Absent,
)
