/*
 * Holds one hru string, sent as a GraphQL input object value.
 */
package com.valvorix.core.core_network.type

public data class HruInputType(
  public val hru: String,
)
