/*
 * Pairs a page number with a page size in one input.
 */
package com.valvorix.core.core_network.type

public data class PageInput(
  public val page: Int,
  public val pageSize: Int,
)
