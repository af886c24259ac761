package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country

/**
 * The edit screen: [user] is the profile as saved; [name], [bio], [city], [country] and [avatar]
 * are the values being edited. [countryFilter] narrows the country list by name.
 */
data class ProfileEditState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val user: UserInfo? = null,
    val name: String = "",
    val bio: String = "",
    val city: String = "",
    val country: Country? = null,
    val avatar: String? = null,
    val allCountries: List<Country> = emptyList(),
    val countryFilter: String = "",
) {
    /** The profile as loaded or last saved. */
    val savedProfile: UserInfo? get() = user

    /** The saved profile with the edits applied. */
    val editedProfile: UserInfo?
        get() = user?.copy(
            name = name,
            bio = bio,
            city = city,
            country = country?.name ?: user.country,
            countryCode = country?.id ?: user.countryCode,
            avatar = avatar.orEmpty(),
        )

    val originalProfile: UserInfo? get() = savedProfile

    val profile: UserInfo? get() = editedProfile

    /** Countries whose name contains the filter (case-insensitive), the chosen one marked. */
    val countries: List<Country>
        get() = allCountries
            .filter { countryFilter.isBlank() || it.name.contains(countryFilter.trim(), ignoreCase = true) }
            .map { it.copy(isSelected = it.id == country?.id) }
}
