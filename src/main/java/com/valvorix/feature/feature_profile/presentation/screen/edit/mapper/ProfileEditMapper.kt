package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.ProfileEditUiModel
import javax.inject.Inject
import com.valvorix.common.common_models.domain.country.Country as DomainCountry

/** Maps between the domain user and countries and the edit screen's models. */
class ProfileEditMapper @Inject constructor() {

    fun toUi(user: UserInfo): ProfileEditUiModel = ProfileEditUiModel(
        user = user,
        name = user.name,
        description = user.bio,
        city = user.city,
        country = user.country,
        photoUrl = user.avatar,
    )

    /**
     * The user to save: the edited profile with [avatar] as its picture (null = no picture).
     * Null when there is no profile yet or its name is blank; then nothing is sent.
     */
    fun toUserInfo(profile: UserInfo?, avatar: String?): UserInfo? =
        profile?.takeIf { it.name.isNotBlank() }?.copy(avatar = avatar.orEmpty())

    /** The country rows; the one named [selectedName] is marked selected. */
    fun toCountries(countries: List<DomainCountry>, selectedName: String?): List<Country> =
        countries.map {
            Country(
                id = it.id,
                name = it.name,
                flagUrl = it.picture,
                isSelected = it.name == selectedName,
            )
        }
}
