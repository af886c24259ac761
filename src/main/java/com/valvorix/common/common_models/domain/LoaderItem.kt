package com.valvorix.common.common_models.domain

/**
 * The list item shown while a list loads.
 */
class LoaderItem : BaseModel(id = "loader_item_id")
