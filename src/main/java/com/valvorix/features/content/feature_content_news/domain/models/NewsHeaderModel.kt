/*
 * Header data for one news item, where the news id also serves as the base model id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.BaseModel

internal data class NewsHeaderModel(
    val id: String,
    val url: String,
    val commentsCount: Int
) : BaseModel(id)
