/*
 * Picks the transfers of a request by direction: all of them, only IN, or only OUT.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersDirection {
    ALL,
    IN,
    OUT
}
