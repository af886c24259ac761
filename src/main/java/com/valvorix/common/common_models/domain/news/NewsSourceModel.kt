package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.BaseModel2

/**
 * The source string doubles as the BaseModel2 id, so equal source names give equal ids.
 */
data class NewsSourceModel(
    val source: String,
    val url: String,
) : BaseModel2(id = source)
