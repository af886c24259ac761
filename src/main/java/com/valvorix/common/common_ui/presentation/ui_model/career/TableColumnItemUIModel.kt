package com.valvorix.common.common_ui.presentation.ui_model.career

/** A column of the injuries table: its [title] in the header, "title: value" in the footer. */
data class TableColumnItemUIModel(
    val title: String,
    val value: String,
)
