/*
 * Extends Cicerone's androidx AppNavigator with two hooks. Every fragment transaction gets the
 * same enter and exit animations. An ExternalBrowserScreen whose intent finds no activity is
 * rerouted to a ChooserScreen for the same url. The class is abstract, so each host activity needs
 * a concrete subclass.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.ChooserScreen
import com.valvorix.common.common_main.navigation.app_screens.ExternalBrowserScreen
import com.valvorix.common.common_resources.R

/**
 * Navigator that applies custom transition animations to fragment screens
 * and opens external browser screens through a chooser.
 *
 * @param activity       Activity hosting the navigation.
 * @param containerId    Id of container layout for fragments.
 */
abstract class AnimatedAppNavigator(
    activity: FragmentActivity,
    containerId: Int
) : AppNavigator(activity, containerId) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // The same pair serves forward and back moves, and neither currentFragment nor
        // nextFragment changes the choice.
        fragmentTransaction
            .setCustomAnimations(
                R.anim.screen_enter,
                R.anim.screen_exit,
                R.anim.screen_enter,
                R.anim.screen_exit
            )
    }

    override fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
        when (screen) {
            is ExternalBrowserScreen -> {
                // A new Forward goes back through applyCommands, so the chooser takes the normal
                // command path; any other screen type matches no branch and nothing happens.
                applyCommands(arrayOf(Forward(ChooserScreen(screen.url))))
            }
        }
    }
}
