package com.valvorix.common.common_delegates.presentation.adapter.delegates

/**
 * A comment menu that is open on screen and can be closed, whichever popup draws it.
 */
fun interface DismissPopupMenu {
    fun dismiss()
}
