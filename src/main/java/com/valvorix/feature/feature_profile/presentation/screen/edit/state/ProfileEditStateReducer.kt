package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.ui.profile_update_notificator.UserUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper
import javax.inject.Inject
import com.valvorix.common.common_models.domain.country.Country as DomainCountry

/** The edit screen's state changes that come from loaded or saved data. */
class ProfileEditStateReducer @Inject constructor(
    private val mapper: ProfileEditMapper,
) {

    fun reloadStarted(state: ProfileEditState): ProfileEditState =
        state.copy(isLoading = true, error = null)

    fun reloadFailed(state: ProfileEditState, error: Throwable): ProfileEditState =
        state.copy(isLoading = false, error = error)

    /** Profile and countries loaded: the edits restart from the loaded profile. */
    fun reduce(state: ProfileEditState, loaded: Pair<UserInfo, List<DomainCountry>>): ProfileEditState {
        val (user, countries) = loaded
        val rows = mapper.toCountries(countries, user.country)
        return withUser(state, user).copy(
            isLoading = false,
            error = null,
            allCountries = rows,
            country = rows.firstOrNull { it.isSelected },
            countryFilter = "",
        )
    }

    /** The profile was saved: it becomes the saved profile and the edits equal it. */
    fun reduce(state: ProfileEditState, user: UserInfo): ProfileEditState =
        withUser(state, user).copy(
            isLoading = false,
            country = state.allCountries.firstOrNull { it.name == user.country } ?: state.country,
        )

    /** The profile changed elsewhere (another screen saved it). */
    fun reduce(state: ProfileEditState, event: UserUpdatedEvent): ProfileEditState = reduce(state, event.user)

    private fun withUser(state: ProfileEditState, user: UserInfo) = state.copy(
        user = user,
        name = user.name,
        bio = user.bio,
        city = user.city,
        avatar = user.avatar.ifEmpty { null },
    )
}
