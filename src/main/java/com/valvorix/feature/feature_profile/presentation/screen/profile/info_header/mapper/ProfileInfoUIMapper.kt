package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel

class ProfileInfoUIMapper(private val resourceManager: ResourceManager) {

    fun toProfileInfoUIModel(userInfo: UserInfo) = ProfileInfoUIModel(
        id = userInfo.id,
        name = userInfo.name,
        avatar = userInfo.avatar,
        daysRegistered = userInfo.registeredAt,
        bio = userInfo.bio,
        country = userInfo.country,
        city = userInfo.city,
        // registeredAt holds seconds, the formatter expects milliseconds
        registrationDate = DateTimeUIUtils.formatDate(userInfo.registeredAt.toLong() * 1000),
        ratings = userInfo.rating,
        place = userInfo.place,
        description = userInfo.bio,
        userType = userInfo.userType,
        address = formatLocation(userInfo),
        hasActivePremium = userInfo.hasActivePremium ?: false
    )

    /**
     * Missing parts are dropped so no stray separator shows: both missing gives "", one present
     * gives it alone, and both are joined through the string resource with country first.
     */
    private fun formatLocation(userInfo: UserInfo): String {
        // A null country and an empty country name both count as missing; city is only checked for
        // emptiness.
        val country = userInfo.country?.name
        val city = userInfo.city
        return when {
            country.isNullOrEmpty() && city.isEmpty() -> ""
            country.isNullOrEmpty() -> city
            city.isNotEmpty() -> String.format(resourceManager.getString(R.string.i), country, city)
            else -> country
        }
    }
}
