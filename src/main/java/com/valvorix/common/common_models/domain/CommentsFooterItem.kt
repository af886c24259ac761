package com.valvorix.common.common_models.domain

/** The row under a content's first comments that opens all of them. */
data class CommentsFooterItem(val id: String = "comments_footer_item_id") : BaseModel(id)
