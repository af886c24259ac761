/*
 * Creates SelectedTournamentsGroupViewModel on request. It holds a Provider for each collaborator
 * and calls get() only inside create, so each view model receives whatever the providers return at
 * that moment. The group's title, id and type come from the Bundle stored under DEFAULT_ARGS_KEY
 * in the CreationExtras. A missing Bundle, or a class other than
 * SelectedTournamentsGroupViewModel, stops creation with IllegalArgumentException.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import javax.inject.Provider

/**
 * Builds the group screen's view model from the fragment's arguments (group id, type name and
 * title, as SelectedTournamentsGroupFragment.newInstance stores them).
 */
class SelectedTournamentsGroupViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val reducer: Provider<SelectedTournamentGroupReducer>,
    private val tournamentsAnalyticsTracker: Provider<TournamentsAnalyticsTracker>,
    private val getRecommendedInteractor: Provider<GetRecommendedInteractor>,
    private val userSettings: Provider<UserSettingsDataSource>,
    private val getShortTournamentListByCountryIdInteractor: Provider<GetShortTournamentListByCountryIdInteractor>,
    private val tournamentsDataHolder: Provider<TournamentsDataHolder>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only because the require below rejects every other class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only SelectedTournamentsGroupViewModel is supported; any other class makes require throw
        // IllegalArgumentException.
        require(modelClass == SelectedTournamentsGroupViewModel::class.java)
        // requireNotNull throws IllegalArgumentException when the extras carry no default-args
        // Bundle, for example when the provider did not receive the fragment's arguments.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // A missing title or id becomes an empty string. A missing type falls back to BY_COUNTRY,
        // so null gives BY_COUNTRY and "BY_NATIONAL_TEAM" gives that constant. A stored name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        return SelectedTournamentsGroupViewModel(
            groupTitle = args.getString(SelectedTournamentsGroupFragment.ARG_GROUP_TITLE).orEmpty(),
            groupId = args.getString(SelectedTournamentsGroupFragment.ARG_GROUP_ID).orEmpty(),
            groupType = TournamentGroupType.valueOf(
                args.getString(SelectedTournamentsGroupFragment.ARG_GROUP_TYPE) ?: TournamentGroupType.BY_COUNTRY.name
            ),
            navigator = navigator.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker.get(),
            userSettings = userSettings.get(),
            reducer = reducer.get(),
            getShortTournamentListByCountryIdInteractor = getShortTournamentListByCountryIdInteractor.get(),
            getRecommendedInteractor = getRecommendedInteractor.get(),
            tournamentsDataHolder = tournamentsDataHolder.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
        ) as T
    }
}
