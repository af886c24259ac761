/*
 * Holds two replaceable callbacks and forwards ActionCallback.onAction to the one set as the
 * secondary action.
 */
package com.valvorix.common.common_ui.presentation.compose.common

internal class ActionRunner : ActionCallback {

    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null

    /**
     * Does nothing while no secondary action has been set.
     */
    override fun onAction() {
        secondaryAction?.invoke()
    }

    fun setPrimaryAction(run: () -> Unit) {
        primaryAction = run
    }

    fun setSecondaryAction(run: () -> Unit) {
        secondaryAction = run
    }
}
