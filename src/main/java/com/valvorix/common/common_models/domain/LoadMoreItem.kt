package com.valvorix.common.common_models.domain

/**
 * The item at the end of a list while its next page loads.
 */
data class LoadMoreItem(val id: String = "load_more_item_id") : BaseModel(id)
