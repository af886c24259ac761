package com.valvorix.common.common_models.domain.table

data class TableStage(
    val id: String,
    val name: String,
)
