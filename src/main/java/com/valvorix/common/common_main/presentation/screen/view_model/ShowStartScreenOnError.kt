/*
 * Error handler for the same start flow: any Throwable, whatever its kind, leads to the fallback
 * screen and then hides the splash.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

internal class ShowStartScreenOnError(
    private val model: MainActivityViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        model.appNavigator.openFallbackScreen()
        model.callHideSplash()
    }
}
