/*
 * Bundles message and chat ids with afterCount and beforeCount, all required.
 */
package com.valvorix.core.core_network.type

data class MiddleMessagesInput(
  val id: String,
  val chatID: String,
  val afterCount: Int,
  val beforeCount: Int,
)
