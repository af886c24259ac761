package com.valvorix.common.common_models.domain

/** A list's row shown when its data failed to load. */
data class ErrorItem(val id: String = "error_item_id") : BaseModel(id)
