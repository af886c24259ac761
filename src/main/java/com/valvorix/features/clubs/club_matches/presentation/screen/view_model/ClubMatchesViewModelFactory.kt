/*
 * Builds a ClubMatchesViewModel from the argument Bundle carried in CreationExtras and from a set
 * of injected Providers. create first rejects any model class other than ClubMatchesViewModel. It
 * then decodes the screen mode and the two tag ids from the Bundle and resolves every Provider.
 * Finally it passes the results positionally to the ViewModel constructor. The factory keeps no
 * state besides the Providers, so each create call reads the Bundle and resolves the Providers
 * again.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesRequestMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import javax.inject.Provider

/**
 * Holding javax.inject.Provider wrappers rather than instances defers resolving the interactors,
 * reducers and services until create is called, once for each ViewModel built.
 */
internal class ClubMatchesViewModelFactory(
    private val getTeamTableInteractor: Provider<TeamTableInteractor>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonInteractor>,
    private val getTournamentTableInteractor: Provider<TournamentTableInteractor>,
    private val getMatchesInteractor: Provider<GetMatchesPollInteractor>,
    private val getTeamFiltersInteractor: Provider<GetTagTabMatchesInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val analyticsTracker: Provider<ClubMatchesAnalytics>,
    private val stateReducer: Provider<ClubMatchesScreenReducer>,
    private val tableStateReducer: Provider<TableStateReducer>,
    private val getMatchesIntentCreator: Provider<ClubMatchesRequestMapper>,
    private val filterStateReducer: Provider<ClubMatchesFilterReducer>,
    private val filterStateSynchronizer: Provider<ClubMatchesFiltersReducer>,
    private val getPageShareLinkInteractor: Provider<PageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsRepository>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchUseCase>,
    private val removeFavoriteMatchesInfoInteractor: Provider<GetMatchesSortedInteractor>,
) : ViewModelProvider.Factory {
    // Only the CreationExtras overload is overridden, so the screen arguments are read from the
    // extras passed to this call.
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other model class fails here with IllegalArgumentException, which is what lets the
        // unchecked cast to T at the end hold.
        require(modelClass == ClubMatchesViewModel::class.java)
        // This is the argument Bundle stored under DEFAULT_ARGS_KEY; when it is absent, args is
        // null and every value decoded below falls back to its default.
        val args = extras[DEFAULT_ARGS_KEY]
        // The screen mode is stored as an ordinal together with the enum's class name under "<key>_type"
        val screenMode = args?.let { bundle ->
            val key = "screen_mode"
            // The ordinal is used only when the stored type name equals ScreenMode's qualified
            // name; a missing or different type name yields null, and a null Bundle skips this
            // block entirely, also yielding null.
            if (bundle.getString(key + "_type") == ClubMatchesFragment.ScreenMode::class.qualifiedName) {
                // A missing int reads as -1, fails the takeIf and becomes RESULTS; a stored
                // ordinal of 0 selects ScreenMode.values()[0].
                bundle.getInt(key, -1)
                    .takeIf { it >= 0 }
                    ?.let { ClubMatchesFragment.ScreenMode.values()[it] }
                    ?: ClubMatchesFragment.ScreenMode.RESULTS
            } else {
                null
            }
        }
        // Maps the fragment's ScreenMode to the presentation-level ClubMatchesMode; null and every
        // value other than TABLE and CALENDAR end up as RESULTS, for example no Bundle gives null,
        // which gives RESULTS.
        val clubMatchesMode = when (screenMode) {
            ClubMatchesFragment.ScreenMode.TABLE -> ClubMatchesMode.TABLE
            ClubMatchesFragment.ScreenMode.CALENDAR -> ClubMatchesMode.CALENDAR
            else -> ClubMatchesMode.RESULTS
        }
        // A missing Bundle and a missing key both give an empty string rather than null, so the
        // ViewModel always receives non-null ids.
        val tagId = args?.getString("arg_tag_id") ?: ""
        val tagObjectId = args?.getString("arg_tag_object_id") ?: ""
        // Each Provider is resolved here, once per create call; whether that yields a new instance
        // or a shared one depends on how the Provider is bound.
        val teamTableInteractor = getTeamTableInteractor.get()
        val teamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get()
        val tournamentTableInteractor = getTournamentTableInteractor.get()
        val analytics = analyticsTracker.get()
        val screenReducer = stateReducer.get()
        val matchesInteractor = getMatchesInteractor.get()
        val tableReducer = tableStateReducer.get()
        val teamFiltersInteractor = getTeamFiltersInteractor.get()
        val requestMapper = getMatchesIntentCreator.get()
        val unreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get()
        val currentUserIdInteractor = getCurrentUserIdInteractor.get()
        val filterReducer = filterStateReducer.get()
        val filterSynchronizer = filterStateSynchronizer.get()
        val pageShareLinkInteractor = getPageShareLinkInteractor.get()
        val headerBannerAdInteractor = getHeaderBannerAdInteractor.get()
        val footerBannerAdInteractor = getFooterBannerAdInteractor.get()
        val mediator = eventMediator.get()
        val ads = adsManager.get()
        val navigator = appNavigator.get()
        val counter = screensCounter.get()
        val saveFavoriteMatches = saveFavoriteMatchesInfoInteractor.get()
        val removeFavoriteMatches = removeFavoriteMatchesInfoInteractor.get()
        val favoriteMatchesInfo = getFavoriteMatchesInfoInteractor.get()
        // The arguments are positional and must follow the ViewModel constructor's parameter
        // order; tagId and tagObjectId are both Strings, so swapping them would still compile. The
        // order here differs from the get() calls above, with favoriteMatchesInfo passed before
        // saveFavoriteMatches and removeFavoriteMatches.
        return ClubMatchesViewModel(
            tagId,
            tagObjectId,
            clubMatchesMode,
            teamTableInteractor,
            teamSeasonsAndTournamentsInteractor,
            tournamentTableInteractor,
            matchesInteractor,
            teamFiltersInteractor,
            analytics,
            screenReducer,
            tableReducer,
            filterReducer,
            filterSynchronizer,
            requestMapper,
            pageShareLinkInteractor,
            unreadDiscussionsCountInteractor,
            currentUserIdInteractor,
            headerBannerAdInteractor,
            footerBannerAdInteractor,
            mediator,
            ads,
            navigator,
            counter,
            favoriteMatchesInfo,
            saveFavoriteMatches,
            removeFavoriteMatches
        ) as T
    }
}
