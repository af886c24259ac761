package com.valvorix.common.common_models.domain.table

/** A group of a group stage with its standings rows. */
data class TableGroup(
    val name: String,
    val items: List<TableItem>,
)
