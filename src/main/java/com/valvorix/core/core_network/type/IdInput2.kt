/*
 * Same single-id shape as IdInput, kept as its own input type.
 */
package com.valvorix.core.core_network.type

public data class IdInput2(
  public val id: String,
)
