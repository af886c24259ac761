/*
 * Id, title and content type of a comment thread's parent content.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

data class CommentThreadParent(
    val id: String,
    val title: String,
    val contentType: ContentType,
)
