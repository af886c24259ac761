package com.valvorix.common.common_models.domain

/** The row at a list's end while its next page loads. */
data class LoadMoreItem(val id: String = "load_more_item_id") : BaseModel(id)
