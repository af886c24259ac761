package com.valvorix.common.common_models.domain.line_up

/** Where a row sits in a bordered table: first, inside, last, or alone. */
enum class TableItemOrderType {
    TOP, MIDDLE, BOTTOM, SINGLE,
}
