/*
 * Value pair of a transfer window type and a year, so two windows with equal fields compare equal.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferWindowModel(
    val transferWindowType: TransferWindowType,
    val year: Int,
)
