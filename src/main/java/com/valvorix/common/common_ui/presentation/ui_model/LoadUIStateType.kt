package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Loading state of a page edge of a list.
 */
enum class LoadUIStateType {
    NONE, LOADING, ERROR,
}
