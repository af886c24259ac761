package com.valvorix.common.common_models.domain

/** The row at a list's end when its next page failed to load. */
data class LoadMoreErrorItem(val id: String = "load_more_error_item_id") : BaseModel(id)
