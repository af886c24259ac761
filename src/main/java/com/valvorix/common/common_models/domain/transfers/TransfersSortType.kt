/*
 * Orders transfers in descending order, either by date, newest first, or by price, highest first.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersSortType {
    DESC_DATE,
    DESC_PRICE
}
