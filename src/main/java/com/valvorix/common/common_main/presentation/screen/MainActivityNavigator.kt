/*
 * Hands each batch of navigation commands to the interstitial ad manager's show call before the
 * animated navigator applies them.
 */
package com.valvorix.common.common_main.presentation.screen

import com.github.terrakok.cicerone.Command
import com.valvorix.common.common_main.navigation.AnimatedAppNavigator

internal class MainActivityNavigator(
    private val mainActivity: MainActivity,
    containerId: Int
) : AnimatedAppNavigator(mainActivity, containerId) {
    override fun applyCommands(commands: Array<out Command>) =
        mainActivity.interstitialAdManager.get().show(mainActivity) {
            // Commands are applied only when the ad manager invokes this callback.
            super.applyCommands(commands)
        }
}
