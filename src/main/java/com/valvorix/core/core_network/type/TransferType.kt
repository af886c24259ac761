/*
 * Turns transfer type strings into constants; unmatched strings resolve to UNKNOWN__ rather than
 * throwing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TransferType (val rawValue: String) {
    TRANSFER("TRANSFER"),
    FREE_TRANSFER("FREE_TRANSFER"),
    BACK_FROM_LOAN("BACK_FROM_LOAN"),
    LOAN("LOAN"),
    /**
     * UNKNOWN is a listed schema value and stays separate from the UNKNOWN__ fallback below.
     */
    UNKNOWN("UNKNOWN"),
    PLAYER_SWAP("PLAYER_SWAP"),
    FREE_AGENT("FREE_AGENT"),
    TRIAL("TRIAL"),
    /**
     * Fallback for raw values this enum does not know
     */
    UNKNOWN__("UNKNOWN__"),
    ;

  companion object {
    private val schema = EnumType("transferType", listOf("TRANSFER", "FREE_TRANSFER", "BACK_FROM_LOAN", "LOAN", "UNKNOWN", "PLAYER_SWAP", "FREE_AGENT", "TRIAL"))

    fun fromRawValue(rawValue: String): TransferType {
      // Matching is exact and case sensitive, so "loan" yields UNKNOWN__, not LOAN.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
