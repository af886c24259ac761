/*
 * Lists seven transfer kinds, from paid and free transfers and loans to an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferType {
    TRANSFER,
    FREE_TRANSFER,
    BACK_FROM_LOAN,
    LOAN,
    PLAYER_SWAP,
    FREE_AGENT,
    UNKNOWN
}
