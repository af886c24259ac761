package com.valvorix.feature.feature_profile.presentation.screen.profile.main.state

sealed class ProfileMainSideEffect {
    /** Removes the tab at [position] (the comments tab when the user has no comments). */
    data class RemoveTabTitle(val position: Int) : ProfileMainSideEffect()
}
