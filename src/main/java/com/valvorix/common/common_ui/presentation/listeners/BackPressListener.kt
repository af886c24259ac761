package com.valvorix.common.common_ui.presentation.listeners

/**
 * A screen that may handle the back press itself; true means it was handled.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean
}
