package com.valvorix.common.common_models.domain

/**
 * The list item shown when a list failed to load.
 */
class ErrorItem : BaseModel(id = "error_item_id")
