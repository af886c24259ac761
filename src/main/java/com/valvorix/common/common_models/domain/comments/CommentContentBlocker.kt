/*
 * Wraps only an id, which it also passes to the BaseModel constructor.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.BaseModel

data class CommentContentBlocker(
    val id: String
) : BaseModel(id)
