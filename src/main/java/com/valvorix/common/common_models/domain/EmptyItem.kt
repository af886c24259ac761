package com.valvorix.common.common_models.domain

/**
 * The list item shown when a list has nothing to show.
 */
class EmptyItem : BaseModel(id = "empty_item_id")
