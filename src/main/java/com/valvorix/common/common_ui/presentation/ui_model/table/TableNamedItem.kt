/*
 * A name with a private id. This is not a data class, so equality is by reference.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableNamedItem(
    private val id: String,
    val name: String,
)
