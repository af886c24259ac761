/*
 * Drives the club feed header's state: it loads a team's short teaser matches and then a teaser
 * ad, and merges both into Orbit state through the reducer. Loading runs when the container starts
 * and on each feed refresh event. Showing the screen again reloads only when the last reload is
 * over ten minutes old. A failed ad load still shows the matches.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedHeaderViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val stateReducer: ClubFeedHeaderStateReducer,
    private val getTeamShortTeaserMatchesInteractor: GetTeamShortTeaserMatchesInteractor,
    private val analyticsTracker: ClubFeedInteractor,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val eventMediator: EventMediator
) : ViewModel(), ContainerHost<ClubFeedHeaderScreenState, Nothing> {

    /**
     * The start block runs once when the container is created, starting the first load and the
     * refresh subscription together.
     */
    override val container =
        container<ClubFeedHeaderScreenState, Nothing>(initialState = ClubFeedHeaderScreenState()) {
            loadTeaser()
            subscribeToFeedRefreshEvent()
        }

    private fun reloadIfDataNotActual() = intent {
        val currentTime = System.currentTimeMillis()
        // Data is considered actual for 10 minutes after the last reload
        if (currentTime - state.reloadTimeMs <= 600_000L) return@intent
        // The time is stamped before fetching, so repeated screen-shown calls during a slow
        // request skip. No loading state is shown, so current data stays visible.
        reduce { stateReducer.updateReloadTime(state) }
        getTeamShortTeaserMatchesInteractor.execute(tagId)
            .mapSuspend { teamMatches ->
                getTeaserAdInteractor.execute()
                    .mapSuspend { teaserAd ->
                        val matchesState = stateReducer.showData(state, teamMatches)
                        reduce { stateReducer.updateTeaserAd(matchesState, teaserAd) }
                    }
                    .onErrorSuspend {
                        // An ad failure falls back to matches without an ad rather than an error.
                        reduce { stateReducer.showData(state, teamMatches) }
                    }
            }
    }


    private fun subscribeToFeedRefreshEvent() {
        // Keeps this never-ending collection from counting as pending work for Orbit's idling
        // resource.
        intent(registerIdling = false) {
            eventMediator.eventFlow("club_app_main_feed_refresh")
                .collect {
                    loadTeaser()
                }
        }
    }

    fun loadTeaser() = intent {
        // Unlike the timed reload, this always fetches, shows loading first and leaves the reload
        // time unchanged.
        reduce { stateReducer.showLoading() }
        getTeamShortTeaserMatchesInteractor.execute(tagId)
            .mapSuspend { teamMatches ->
                getTeaserAdInteractor.execute()
                    .mapSuspend { teaserAd ->
                        val matchesState = stateReducer.showData(state, teamMatches)
                        reduce { stateReducer.updateTeaserAd(matchesState, teaserAd) }
                    }
                    .onErrorSuspend {
                        reduce { stateReducer.showData(state, teamMatches) }
                    }
            }
            .onErrorSuspend { error ->
                reduce { stateReducer.showError(error = error) }
            }
    }

    fun onScreenShown() = intent {
        reloadIfDataNotActual()
    }

    fun onTeaserScroll(forward: Boolean) = intent {
        analyticsTracker.setLoading(forward)
    }

    fun openMatch(id: String) = intent {
        // The event is reported with the same id before navigating.
        analyticsTracker.openProfile(id)
        navigator.openMatch(id, MatchTab.MAIN)
    }

    fun openMatchCenter() = intent {
        navigator.openMatchCenter(null)
    }

    private companion object
}
