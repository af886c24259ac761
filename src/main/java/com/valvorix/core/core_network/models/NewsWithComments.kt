/*
 * Bundles a news article, its comments page and related matches; article and comments may be null.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.news.NewsArticleModel

class NewsWithComments(
    val news: NewsArticleModel?,
    val comments: CommentsPage?,
    val matches: List<Any>
)
