/*
 * Pairs a parent id, also passed to BaseModel as its id, with a count for load-more.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.BaseModel

data class CommentResponsesPaginationModel(
    val parentId: String,
    val countForShowInLoadMore: Int
) : BaseModel(parentId)
