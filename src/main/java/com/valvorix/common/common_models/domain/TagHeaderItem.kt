package com.valvorix.common.common_models.domain

/** The section header above a tag's feed. */
data class TagHeaderItem(val id: String = "tag_header_item_id") : BaseModel(id), HeaderModel
