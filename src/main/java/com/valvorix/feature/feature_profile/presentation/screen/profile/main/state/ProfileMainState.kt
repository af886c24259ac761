package com.valvorix.feature.feature_profile.presentation.screen.profile.main.state

/** The profile page holds no state of its own; its tabs and header keep theirs. */
data class ProfileMainState(val userId: String = "")
