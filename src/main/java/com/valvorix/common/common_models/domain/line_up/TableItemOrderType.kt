/*
 * Position of an item in a group: top, middle, bottom, or single.
 */
package com.valvorix.common.common_models.domain.line_up

enum class TableItemOrderType {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE
}
