/*
 * Backs the profile edit screen with an Orbit container that holds a ProfileEditState and emits
 * ProfileEditSideEffect events to the view. On creation it loads the user and the country list and
 * starts listening for profile-updated events. Field edits are reduced straight into state, while
 * upload, avatar deletion, reload and save first check isLoading and return early if it is set.
 * Loaded or saved data goes into state through stateReducer and is also pushed to the view as side
 * effects. A successful save is broadcast through the same notification interactor this view model
 * observes.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResults
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UpdateUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditStateReducer
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * userId selects whose profile reloadData fetches; all other collaborators are used only from
 * within intents.
 */
@Suppress("TooManyFunctions")
class ProfileEditViewModel(
    private val userId: String,
    private val profileUpdatedNotificationInteractor: ProfileUpdatedNotificationInteractor,
    private val uploadImageInteractor: UploadImageInteractor,
    private val getImageUploadUrlInteractor: GetImageUploadUrlInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val mapper: ProfileEditMapper,
    internal val stateReducer: ProfileEditStateReducer,
    private val analyticsInteractor: ProfileAnalytics,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
) : ViewModel(),
    ContainerHost<ProfileEditState, ProfileEditSideEffect> {
    /**
     * The container starts from a default ProfileEditState, and onCreate runs the initial load and
     * the update subscription when the container is created.
     */
    override val container =
        container<ProfileEditState, ProfileEditSideEffect>(
            initialState = ProfileEditState(),
            onCreate = {
                reloadData()
                subscribeToProfileUpdatedEvent()
            },
        )

    /**
     * registerIdling = false keeps this endless collection out of Orbit's idling tracking, so it
     * does not count as pending work.
     */
    private fun subscribeToProfileUpdatedEvent() =
        intent(registerIdling = false) {
            // The empty catch swallows any error from the update stream, which ends the collection
            // without showing an error.
            profileUpdatedNotificationInteractor
                .observeUpdates()
                .catch { }
                .collect { event ->
                    reduce { stateReducer.reduce(state, event) }
                    // Besides the state update, the updated user is sent as side effects so the
                    // displayed profile fields and country match the event.
                    postSideEffect(ProfileEditSideEffect.ShowProfile(mapper.toUi(event.user)))
                    postSideEffect(ProfileEditSideEffect.ShowCountry(event.user.country))
                }
        }

    /**
     * Called from saveChanges after isLoading has been set, and launched as its own intent.
     */
    private fun updateUser() =
        intent {
            // If the mapper returns null, nothing is sent and the elvis branch clears isLoading,
            // so the flag set by saveChanges does not stay on.
            mapper.toUserInfo(state.profile, state.avatar)?.let {
                updateUserInteractor
                    .execute(it)
                    .onSuccessSuspend { saved ->
                        reduce { stateReducer.reduce(state, saved) }
                        // The saved name is sent back so the view's name text matches what was
                        // stored.
                        postSideEffect(ProfileEditSideEffect.ProfileTextChanged(saved.name))
                        // Other screens showing the profile (the header) pick up the change.
                        profileUpdatedNotificationInteractor.userUpdated(saved)
                    }
                    .onErrorSuspend {
                        reduce { state.copy(isLoading = false) }
                        postSideEffect(ProfileEditSideEffect.Error(it))
                    }
            } ?: reduce { state.copy(isLoading = false) }
        }

    fun startPickImage() =
        intent {
            analyticsInteractor.logDialogShown()
        }

    /**
     * The loading guard means a second pick during an upload, reload or save is dropped rather
     * than queued.
     */
    fun uploadAvatar(avatar: String) =
        intent {
            if (state.isLoading) return@intent
            reduce { state.copy(isLoading = true) }
            postSideEffect(ProfileEditSideEffect.ShowUploadingAction)
            // The image upload runs only if fetching the upload URL succeeded; either failure
            // reaches onErrorSuspend.
            getImageUploadUrlInteractor
                .execute()
                .flatMapSuspend { urlModel ->
                    uploadImageInteractor.execute(urlModel, avatar)
                }.onSuccessSuspend {
                    // The value returned by the upload becomes the new avatar, and the same value
                    // is sent to the view to display.
                    reduce { state.copy(avatar = it, isLoading = false) }
                    postSideEffect(ProfileEditSideEffect.ShowProfileImage(it))
                }
                .onErrorSuspend {
                    reduce { state.copy(isLoading = false) }
                    postSideEffect(ProfileEditSideEffect.Error(it))
                }
        }

    fun cityChanged(city: String) =
        intent {
            reduce { state.copy(city = city) }
        }

    fun countrySelected(country: Country) =
        intent {
            reduce { state.copy(country = country, countryFilter = "") }
            postSideEffect(ProfileEditSideEffect.ShowCountry(country.name))
        }

    /**
     * Only local state changes here. The cleared avatar is persisted only when a later save maps
     * state.avatar.
     */
    fun deleteAvatar() =
        intent {
            if (state.isLoading) return@intent
            analyticsInteractor.logAccountDeleted()
            reduce { state.copy(avatar = null) }
            // An empty string, not null, is the side effect value for "no image".
            postSideEffect(ProfileEditSideEffect.ShowProfileImage(""))
        }

    fun descriptionChanged(bio: String) =
        intent {
            reduce { state.copy(bio = bio) }
        }

    /**
     * Only the filter text is stored. countrySelected resets it to "" once a country is chosen.
     */
    fun filterCountries(filter: String) =
        intent {
            reduce { state.copy(countryFilter = filter) }
        }

    fun goBack() =
        intent {
            appNavigator.goBack()
        }

    fun nameChanged(name: String) =
        intent {
            reduce { state.copy(name = name) }
        }

    /**
     * Unsaved edits, meaning profile differs from originalProfile, trigger the save dialog instead
     * of leaving the screen.
     */
    fun onBackPressed() =
        intent {
            if (state.originalProfile != state.profile) {
                postSideEffect(ProfileEditSideEffect.ShowSaveChangesDialog)
            } else {
                // goBack launches its own intent that calls the navigator.
                goBack()
            }
        }

    fun profileEditScreenShown() =
        intent {
            analyticsInteractor.logScreenClosed()
        }

    /**
     * Public so the view can retry. The loading guard also blocks a reload while a save or upload
     * is running.
     */
    fun reloadData() =
        intent {
            if (state.isLoading) return@intent
            reduce { stateReducer.reloadStarted(state) }
            // The two requests run one after another. The countries request is made even if the
            // profile request failed.
            val profileResult = getUserInformationInteractor.execute(userId)
            val countriesResult = getCountriesInteractor.execute()
            // loaded.first is the user; it feeds both the profile and country side effects.
            zipResults(profileResult, countriesResult)
                .onSuccessSuspend { loaded ->
                    reduce { stateReducer.reduce(state, loaded) }
                    postSideEffect(ProfileEditSideEffect.ShowProfile(mapper.toUi(loaded.first)))
                    postSideEffect(ProfileEditSideEffect.ShowCountry(loaded.first.country))
                }
                .onErrorSuspend {
                    reduce { stateReducer.reloadFailed(state, it) }
                    postSideEffect(ProfileEditSideEffect.Error(it))
                }
        }

    /**
     * Whitespace-only names count as blank. They post an empty ProfileTextChanged and stop without
     * touching isLoading. For example, "  " is rejected here, while "Ann" proceeds.
     */
    fun saveChanges() =
        intent {
            if (state.isLoading) return@intent
            analyticsInteractor.logDialogDismissed()
            if (state.name.isBlank()) {
                postSideEffect(ProfileEditSideEffect.ProfileTextChanged(""))
                return@intent
            }
            // isLoading is set before updateUser launches, so further saves, uploads and reloads
            // are ignored until updateUser clears the flag.
            reduce { state.copy(isLoading = true) }
            updateUser()
        }
}
