package com.valvorix.common.common_models.domain

/** A horizontal row of items (mode buttons) with an optional share button. */
data class SectionModel(
    val items: List<BaseModel>,
    val id: String,
    val isShareButtonVisible: Boolean,
    val selectedBackgroundRes: Int,
    val unselectedBackgroundRes: Int,
    val itemsSpacing: Int,
) : BaseModel(id)
