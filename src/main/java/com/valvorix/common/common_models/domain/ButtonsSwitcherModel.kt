package com.valvorix.common.common_models.domain

/** A row of switch buttons (tags) with an optional share button. */
data class ButtonsSwitcherModel(
    val id: String,
    val tags: List<Any>,
    val backgroundRes: Int? = null,
    val horizontalMargin: Int? = null,
    val shareVisible: Boolean = false,
    val shareBackgroundRes: Int? = null,
) : BaseModel(id)
