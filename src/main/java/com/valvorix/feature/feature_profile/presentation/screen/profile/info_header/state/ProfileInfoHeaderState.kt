package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel

/** The profile header: loading, failed, or showing [profile]. */
data class ProfileInfoHeaderState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val profile: ProfileInfoUIModel? = null,
)
