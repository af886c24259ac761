package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.BaseModel

/** The heading row above a content's comments. */
data class CommentsHeaderItem(val id: String = "comments_header_item_id") : BaseModel(id)
