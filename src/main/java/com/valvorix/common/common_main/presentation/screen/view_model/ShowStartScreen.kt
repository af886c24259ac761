/*
 * Picks the first screen from a Boolean result: true opens the main screen, while false opens the
 * fallback screen and hides the splash.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

internal class ShowStartScreen(
    private val model: MainActivityViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        if (p1)
            model.appNavigator.openMainScreen()
        else {
            model.appNavigator.openFallbackScreen()
            model.callHideSplash()
        }
    }
}
