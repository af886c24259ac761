/*
 * Another single-id input type, with the same shape as IdInput.
 */
package com.valvorix.core.core_network.type

public data class IdInput3(
  public val id: String,
)
