package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The source string doubles as the BaseModel id, so equal source names give equal ids.
 */
data class NewsSourceModel(
    val source: String,
    val url: String,
) : BaseModel(id = source)
