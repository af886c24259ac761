/*
 * Holds a table's title text together with a private name.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * A plain class, so two instances are equal only if they are the same object.
 */
class TableTitleItem(
    val title: String,
    private val name: String,
)
