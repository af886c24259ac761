/*
 * One transfer, with dates kept as strings and price as a Long in transferCurrency.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTransferModel(
    val id: String,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: CareerTransferType
)
