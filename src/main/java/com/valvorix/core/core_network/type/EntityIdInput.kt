/*
 * Holds one id string, sent as a GraphQL input object value.
 */
package com.valvorix.core.core_network.type

public data class EntityIdInput(
  public val id: String,
)
