package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.BaseModel
import java.util.UUID

// The model id is random for every instance, not derived from the news id
internal data class NewsFooterModel(
    val newsId: String,
    val newsUrl: String,
    val commentsCount: Int
) : BaseModel(UUID.randomUUID().toString())
