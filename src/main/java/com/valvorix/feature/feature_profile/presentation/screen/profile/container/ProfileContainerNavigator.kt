/*
 * Switches screens inside the profile container with slide animations. The fragment builds it with
 * its child fragment manager. It extends Cicerone's AppNavigator and overrides only the
 * transaction setup hook, so each fragment transaction it makes gets these animations.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ProfileContainerNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
) : AppNavigator(activity, containerId, fragmentManager) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // The same pair is passed for enter, exit, popEnter and popExit, so going back plays the
        // same slides as going forward.
        fragmentTransaction.setCustomAnimations(
            com.valvorix.common.common_resources.R.anim.slide_in,
            com.valvorix.common.common_resources.R.anim.slide_out,
            com.valvorix.common.common_resources.R.anim.slide_in,
            com.valvorix.common.common_resources.R.anim.slide_out,
        )
    }
}
