/*
 * Loads one country's tournaments with their matches in the app's language, plus the app bar's
 * user picture and unread badge, into an Orbit state. Creating the container starts both loads.
 * Only load resets the loading and error flags and can be retried; the user data are fetched once.
 * Navigation calls post intents that read the dependencies and leave the state untouched.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Loads one country's tournaments with their matches (in the app's language), and the app bar's
 * user picture and unread-discussions badge.
 */
class MatchesByCountryViewModel(
    private val countryId: String,
    private val dependencies: FeatureMatchCenterDependencies,
) : ViewModel(), ContainerHost<CountriesMatchesState, Nothing> {

    /**
     * Both loads start when the container is created. Later refreshes call only load, so the
     * avatar and the badge are not fetched again.
     */
    override val container: Container<CountriesMatchesState, Nothing> = container(CountriesMatchesState(), onCreate = {
        load()
        loadUser()
    })

    fun load() = intent {
        // Clears any earlier error so a retry shows progress rather than the old failure.
        reduce { state.copy(isLoading = true, hasError = false) }
        dependencies.getResultHandler().catchingResult {
            // The locale code from main settings is sent along, so tournaments and matches arrive
            // in the app's language.
            dependencies.getMatchRemoteSource().fetchMatch(countryId, dependencies.getMainSettings().getLocaleCode())
        }.onSuccessSuspend { data ->
            reduce { state.copy(isLoading = false, matchCenterScreenModel = data) }
        }.onErrorSuspend {
            // copy keeps data from an earlier success, so a failed refresh leaves the old list in
            // place with hasError set.
            reduce { state.copy(isLoading = false, hasError = true) }
        }
    }

    private fun loadUser() = intent {
        // Only successes change the state here. A failure leaves userImage empty and the badge
        // off, with no error shown.
        dependencies.getCurrentUserInfoInteractor().getUserInfo().onSuccessSuspend { user ->
            reduce { state.copy(userImage = user.avatar) }
        }
        // The count becomes a flag: 3 unread gives true, 0 gives false.
        dependencies.getUnreadDiscussionsCountInteractor().execute().onSuccessSuspend { count ->
            reduce { state.copy(unreadDiscussions = count > 0) }
        }
    }

    /**
     * Matches always open on the MAIN tab.
     */
    fun onMatchClick(matchId: String) = intent { dependencies.getNavigation().openMatch(matchId, MatchTab.MAIN) }

    fun onTagClick(tagId: String) = intent {
        // The tag id is passed as an ID-type TagIdModel, with both extra arguments null.
        dependencies.getNavigation().openTagsWithName(TagIdModel(tagId, TagIdModel.Type.ID), null, null)
    }

    fun onProfileClick() = intent {
        // An empty user id opens sign-in with both screens closable; any other id opens that
        // user's profile. Nothing happens if the lookup fails.
        dependencies.getCurrentUserIdInteractor().getUserId().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                dependencies.getNavigation().openSignInDirect(showClosable = true, showRegistrationCloseable = true)
            } else {
                dependencies.getNavigation().openProfile(userId)
            }
        }
    }

    fun onNotificationsClick() = intent { dependencies.getNavigation().openNotificationSettings() }

    fun onBackClick() = intent { dependencies.getNavigation().goBack() }

    /**
     * Carries the country id and the dependencies into the view model.
     */
    class Factory(
        private val countryId: String,
        private val dependencies: FeatureMatchCenterDependencies,
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass, so the cast holds only when this factory is asked for
         * MatchesByCountryViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MatchesByCountryViewModel(countryId, dependencies) as T
    }
}
