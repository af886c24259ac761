/*
 * Holds a team transfers filter as plain required values, so none can be omitted from the request.
 */
package com.valvorix.core.core_network.type

data class FilterTeamTransfersInput(
  val year: Int,
  val window: com.valvorix.core.core_network.type.StatWindowTransfers,
  val transfersType: com.valvorix.core.core_network.type.StatInOut,
  val currentPage: Int,
  val sort: com.valvorix.core.core_network.type.StatTransferSort,
  val pagesize: Int,
)
