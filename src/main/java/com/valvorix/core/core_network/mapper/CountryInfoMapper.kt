package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.fragment.UserProfileFragment

/**
 * A user's profile, with the country of the profile's location.
 */
class CountryInfoMapper(private val countryMapper: CountryMapper) {

    /**
     * currentUserId decides whether the profile is the signed-in user's own. A role the app does
     * not know is left out.
     */
    fun mapUserInfo(profile: UserProfileFragment, currentUserId: String): UserInfo =
        UserInfo(
            id = profile.id,
            name = profile.name,
            avatar = profile.avatar?.url.toStringOrEmpty,
            // createTime is the registration time in seconds since the epoch.
            registeredAt = profile.createTime?.toIntOrNull() ?: 0,
            bio = profile.bio.orEmpty(),
            country = profile.location?.country?.countryFragment?.let(countryMapper::mapCountry),
            city = profile.location?.city.orEmpty(),
            rating = profile.rating.rating,
            place = profile.rating.position,
            userType = if (profile.id == currentUserId) UserType.CURRENT_USER else UserType.ANOTHER_USER,
            hasActivePremium = profile.hasActiveSubscription,
            roles = profile.roles.mapNotNull { role -> UserRole.entries.find { it.name.equals(role.role, ignoreCase = true) } }
                .ifEmpty { listOf(UserRole.USER) },
        )
}
