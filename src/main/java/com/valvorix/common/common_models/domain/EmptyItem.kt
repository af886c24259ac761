package com.valvorix.common.common_models.domain

/** A list's row shown when it has nothing to show. */
data class EmptyItem(val id: String = "empty_item_id") : BaseModel(id)
