/*
 * Turns a domain UserInfo into the display model for the profile info header. Most fields are
 * copied as they are, while the registration date, the location line and the viewer role are
 * derived. The two private helpers are called only while that model is being built.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel

class ProfileInfoUIMapper(private val resourceManager: ResourceManager) {

    /** [currentUserId] tells the signed-in user's own profile (editable) from another user's. */
    fun toProfileInfoUIModel(userInfo: UserInfo, currentUserId: String) = ProfileInfoUIModel(
        id = userInfo.id,
        name = userInfo.name,
        avatar = userInfo.avatar,
        daysRegistered = userInfo.registeredAt,
        bio = userInfo.bio,
        country = userInfo.country,
        city = userInfo.city,
        registrationDate = formatRegistration(userInfo.registeredAt),
        ratings = userInfo.rating.toString(),
        place = userInfo.ratingPosition,
        description = userInfo.bio,
        userType = if (currentUserId.isNotEmpty() && userInfo.id == currentUserId) {
            // An empty currentUserId never matches, so a viewer with no id always gets
            // ANOTHER_USER, even when userInfo.id is also empty.
            UserType.CURRENT_USER
        } else {
            UserType.ANOTHER_USER
        },
        address = formatLocation(userInfo),
        hasActivePremium = userInfo.hasActivePremium
    )

    /**
     * registeredAt is seconds since the epoch or an ISO date; anything else is shown as it is.
     */
    private fun formatRegistration(registeredAt: String): String {
        // For example, "1700000000" parses as a number and becomes 1700000000000 ms; any other
        // text goes to DateTimeUIUtils.parseDate, and a null from it keeps the raw string.
        val millis = registeredAt.toLongOrNull()?.times(1000) ?: DateTimeUIUtils.parseDate(registeredAt)
        return millis?.let { DateTimeUIUtils.formatDate(it) } ?: registeredAt
    }

    private fun formatLocation(userInfo: UserInfo): String {
        val country = userInfo.country
        val city = userInfo.city
        return when {
            // country may be null but city is read as non-null; with only one of them set, that
            // one is returned alone.
            country.isNullOrEmpty() && city.isEmpty() -> ""
            country.isNullOrEmpty() -> city
            // When both are present, country then city are passed in that order to the localized
            // format string.
            city.isNotEmpty() -> String.format(resourceManager.getString(R.string.i), country, city)
            else -> country
        }
    }
}
