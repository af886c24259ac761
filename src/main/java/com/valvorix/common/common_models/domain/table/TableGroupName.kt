package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.BaseModel

/** The title row of a group in a standings list. */
data class TableGroupName(
    val id: String,
    val name: String,
) : BaseModel(id)
