/*
 * Id, title and content type of the object a comment sits under.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

data class CommentParentObject(
    val id: String,
    val title: String,
    val type: ContentType,
)
