/*
 * A single-value enum; ITEM is its only constant.
 */
package com.valvorix.common.common_models.domain.match

enum class TableItem {
    ITEM
}
