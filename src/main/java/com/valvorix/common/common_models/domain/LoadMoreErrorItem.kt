package com.valvorix.common.common_models.domain

/**
 * The item at the end of a list when its next page failed to load.
 */
data class LoadMoreErrorItem(val id: String = "load_more_error_item_id") : BaseModel(id)
