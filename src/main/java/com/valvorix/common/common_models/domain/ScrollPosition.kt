package com.valvorix.common.common_models.domain

/** Where the row [itemId] was scrolled to; rows sharing a scroll follow it. */
data class ScrollPosition(
    val itemId: String = "",
    val scrollX: Int = 0,
    val scrollY: Int = 0,
)
