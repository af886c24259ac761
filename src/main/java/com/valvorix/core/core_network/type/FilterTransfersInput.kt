/*
 * Holds a transfers filter where only teams is Optional, so it alone may be omitted or sent as
 * null.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class FilterTransfersInput(
  val year: Int,
  val window: com.valvorix.core.core_network.type.StatWindowTransfers,
  val teams: Optional<List<String>?>,
  val transfersType: com.valvorix.core.core_network.type.StatInOut,
  val currentPage: Int,
  val sort: com.valvorix.core.core_network.type.StatTransferSort,
  val pagesize: Int,
)
