package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.core.core_network.fragment.UserProfileFragment

/**
 * A user's profile, with the country of the profile's location.
 */
class CountryInfoMapper(private val countryMapper: CountryMapper) {

    /**
     * currentUserId is the signed-in user. A role the app does not know is left out.
     */
    fun mapUserInfo(profile: UserProfileFragment, currentUserId: String): UserInfo =
        UserInfo(
            id = profile.id,
            name = profile.name,
            avatar = profile.avatar?.url.toStringOrEmpty(),
            bio = profile.bio.orEmpty(),
            city = profile.location?.city.orEmpty(),
            country = profile.location?.country?.countryFragment?.let(countryMapper::mapCountry)?.name.orEmpty(),
            rating = profile.rating.rating.toIntOrNull() ?: 0,
            // createTime is the registration time as the server writes it.
            registeredAt = profile.createTime.orEmpty(),
            hasActivePremium = profile.hasActiveSubscription == true,
            roles = profile.roles.mapNotNull { role -> UserRole.entries.find { it.name.equals(role.role, ignoreCase = true) } }
                .toSet()
                .ifEmpty { setOf(UserRole.USER) },
            countryCode = profile.location?.country?.countryFragment?.let(countryMapper::mapCountry)?.code.orEmpty(),
            ratingPosition = profile.rating.position,
        )
}
