/*
 * Builds ProfileInfoHeaderState for the loading, error and loaded cases, leaving the UserInfo
 * conversion to ProfileInfoUIMapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper

internal class ProfileInfoHeaderStateReducer(
    private val profileInfoUIMapper: ProfileInfoUIMapper
) {

    /**
     * Each builder sets one field and leaves the rest at their defaults, so a new state never
     * keeps the previous profile or error.
     */
    fun toSuccessState(userInfo: UserInfo, currentUserId: String) = ProfileInfoHeaderState(
        profile = profileInfoUIMapper.toProfileInfoUIModel(userInfo, currentUserId)
    )

    fun toErrorState(error: Throwable) = ProfileInfoHeaderState(
        error = error
    )

    fun toLoadingState() = ProfileInfoHeaderState(
        isLoading = true
    )
}
