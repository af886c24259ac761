/*
 * Immutable state for one content item, with untyped data and comment pagination keyed by string.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel

/**
 * Only error, data and the pagination map must be passed; the other fields default to empty
 * strings.
 */
data class ContentDataModel(
    val id: String = "",
    val authUserId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val error: Throwable?,
    val data: List<Any>?,
    val commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>,
    val contentLink: String = "",
    val authorId: String = ""
)
