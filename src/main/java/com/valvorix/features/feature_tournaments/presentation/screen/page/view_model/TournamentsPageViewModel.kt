/*
 * Drives the tournaments page through an Orbit container that, on start, requests header and
 * footer banner ads and loads recommended tournaments together with countries. Every state change
 * is computed by the reducer, while user events update state, navigate or send analytics. Loaded
 * recommendations are also written to a shared data holder, which is emptied when the view model
 * is cleared. Loads go through one stored job, so starting a new load cancels the one in flight.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TournamentsPageViewModel(
    private val pageType: TournamentsPageType,
    private val navigator: AppNavigator,
    private val reducer: TournamentsPageStateReducer,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor
) : ViewModel(), ContainerHost<TournamentsPageState, Nothing> {

    /**
     * The start block fires the two ad loads and the data load. Each runs as its own intent, so a
     * failed ad leaves the page load unaffected.
     */
    override val container: Container<TournamentsPageState, Nothing> = container(TournamentsPageState()) {
        loadHeaderBannerAd()
        loadFooterBannerAd()
        reload()
    }

    /**
     * Holds the latest load so reload can cancel it. It is null until the first reload.
     */
    private var reloadJob: Job? = null

    /**
     * Hands the club and national-team tournament lists to the shared holder, apart from the page
     * state.
     */
    private fun TournamentRecommendation.saveRecommended() {
        tournamentsDataHolder.setTournaments(internationalClubTournaments, internationalTeamsTournaments)
    }

    /**
     * Only a successful result changes state. A failed ad leaves the footer banner as it was.
     */
    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor.execute().onSuccessSuspend { ad ->
            reduce {
                reducer.updateFooterBanner(
                    state,
                    ad,
                )
            }
        }
    }

    /**
     * Like the footer load, an error here is ignored and the header keeps its current value.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { ad ->
            reduce {
                reducer.updateHeaderBanner(
                    state,
                    ad,
                )
            }
        }
    }

    /**
     * Loading is set before the job starts. The job's success or error branch then replaces it
     * with data or the error state.
     */
    private fun reload() = intent {
        // Drop any load still in flight before starting a new one
        reloadJob?.cancel()
        reduce { reducer.startLoading(state) }
        reloadJob = launchWithDefaults {
            // The success branch receives the tournaments and countries as one pair, and any error
            // leads to the single error state.
            zipResultsSuspend(
                { getRecommendedInteractor.getRecommendedTournaments() },
                { getCountriesInteractor.execute() },
            ).onSuccessSuspend { (recommended, countries) ->
                recommended.saveRecommended()
                reduce {
                    reducer.updateRecommendedTournaments(
                        state = state,
                        recommended = recommended,
                        countries = countries,
                    )
                }
            }.onErrorSuspend {
                reduce { reducer.showError(state) }
            }
        }
    }

    /**
     * Empties the holder filled by saveRecommended, so its data lasts no longer than this view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        tournamentsDataHolder.clear()
    }

    fun onGroupClick(group: TournamentGroupUIModel) = intent {
        navigator.openSelectedTournamentsGroup(
            groupId = group.groupId,
            groupType = group.type.name,
            groupTitle = group.name,
        )
        // Tracking runs after navigation is requested, using the group's type rather than its id.
        tournamentsAnalyticsTracker.trackSelectedTournamentsGroup(group.type)
    }

    /**
     * Refresh and retry share reload, so each one cancels any load still running.
     */
    fun onRefresh() = intent {
        reload()
    }

    fun onRetryClick() = intent {
        reload()
    }

    fun onScreenShown() = intent {
        // The page's sport is its type's name (FOOTBALL, the default sport id).
        tournamentsAnalyticsTracker.trackTournamentsScreen(pageType.name)
    }

    fun onTournamentBottomDialogDismiss() = intent {
        reduce { reducer.clearData(state) }
    }

    /**
     * The id is tracked and then opened as an ID-type tag, with no name or logo passed.
     */
    fun onTournamentClick(id: String) {
        intent {
            tournamentsAnalyticsTracker.trackTournamentClick(id)
            navigator.openTagsWithName(TagIdModel(id, TagIdModel.Type.ID), tagName = null, tagLogo = null)
        }
    }

    fun onTournamentGroupSearch(inputText: String) = intent {
        reduce {
            reducer.updateInputText(inputText, state)
        }
    }

    fun onTournamentSearchClick() = intent {
        reduce {
            reducer.clearInput(state)
        }
    }

    /**
     * A reload happens only after a failed load that is not retrying. For example, loading=false
     * with error=true reloads, but loading=true skips it so a running load is not restarted.
     */
    fun onViewCreated() = intent {
        if (state.loading.not() && state.error) {
            reload()
        }
    }
}
