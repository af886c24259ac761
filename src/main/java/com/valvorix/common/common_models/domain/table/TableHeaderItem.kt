package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.BaseModel

/** The column titles above standings rows. */
data class TableHeaderItem(
    val id: String,
) : BaseModel(id)
