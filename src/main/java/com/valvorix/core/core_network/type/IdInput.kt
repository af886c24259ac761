/*
 * Input object value carrying a single id string for GraphQL requests.
 */
package com.valvorix.core.core_network.type

public data class IdInput(
  public val id: String,
)
