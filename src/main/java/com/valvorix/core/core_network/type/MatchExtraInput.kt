/*
 * Holds the match id that MatchExtraInputAdapter writes as matchId.
 */
package com.valvorix.core.core_network.type

public data class MatchExtraInput(
  public val matchId: String,
)
