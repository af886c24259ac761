package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.BaseModel

/** The row closing a standings table. */
data class TableFooterItem(
    val id: String,
) : BaseModel(id)
