package com.valvorix.common.common_models.domain

/** A list's row shown while its data loads. */
data class LoaderItem(val id: String = "loader_item_id") : BaseModel(id)
