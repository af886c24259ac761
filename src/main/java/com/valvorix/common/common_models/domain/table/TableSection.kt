package com.valvorix.common.common_models.domain.table

/** A league table counted over all matches, home matches and away matches. */
data class TableSection(
    val allItems: List<TableItem>,
    val homeItems: List<TableItem>,
    val awayItems: List<TableItem>,
)
