/*
 * Kinds of career move, from transfers and loans to swaps and free agency.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerTransferType {
    TRANSFER,
    LOAN,
    BACK_FROM_LOAN,
    FREE_TRANSFER,
    FREE_AGENT,
    PLAYER_SWAP,
    UNKNOWN
}
