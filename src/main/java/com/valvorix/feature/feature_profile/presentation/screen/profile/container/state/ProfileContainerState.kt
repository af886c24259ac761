/*
 * Immutable snapshot of the profile container screen: the profiled user id plus flags for which
 * icons, tabs and buttons appear, all false by default.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

data class ProfileContainerState(
    val userId: String,
    val logoutIcon: Boolean = false,
    val reportIcon: Boolean = false,
    val settingsIcon: Boolean = false,
    val notificationsTab: Boolean = false,
    val authorized: Boolean = false,
    val selfProfile: Boolean = false,
    val showPremiumButton: Boolean = false,
    val alreadyAddedRootScreen: Boolean = false
)
