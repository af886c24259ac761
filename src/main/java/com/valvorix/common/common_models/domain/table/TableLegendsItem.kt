package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.BaseModel

/** The legend under a standings table: one [TableLegendItem] per colour or rank arrow used. */
data class TableLegendsItem(
    val id: String,
    val legends: List<TableLegendItem>,
) : BaseModel(id)
