/*
 * A callback with no effect: both the flag and the text are discarded.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

internal object ParentCommentSilentChangeListener {

    fun onSilentChange(silent: Boolean?, text: String) {
        // Intentionally does nothing.
    }
}
