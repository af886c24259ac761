/*
 * Listener that ignores attach. On detach it unregisters itself from boundView, firing just once,
 * then calls removeCallbacks on callbackView with a new Runnable wrapping action.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.view.View

private class SingleClickDetachListener5(
    private val boundView: View,
    private val callbackView: View,
    private val action: () -> Unit,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        boundView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(Runnable(action))
    }
}
