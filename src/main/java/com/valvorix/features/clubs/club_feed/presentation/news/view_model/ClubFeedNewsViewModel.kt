/*
 * Backs a paged club news feed with Orbit MVI. Creating the container starts a tab-reselect
 * listener and the first load. Each load fetches a news page and tries to insert native ads into
 * it. All state changes go through ClubFeedNewsStateReducer, and the page number, page size and ad
 * position kept in state shape the next request. Navigation, analytics and screen counting are
 * single-call intents.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class ClubFeedNewsViewModel(
    private val navigator: AppNavigator,
    private val stateReducer: ClubFeedNewsStateReducer,
    private val getFootballNewsInteractor: FootballNewsUseCase,
    private val analyticsTracker: ClubFeedInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val adsManager: AdsRepository,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubFeedNewsScreenState, ClubFeedNewsSideEffect> {

    /**
     * The creation block runs once when the container is built, so the listener and the first load
     * start without any call from the UI.
     */
    override val container: Container<ClubFeedNewsScreenState, ClubFeedNewsSideEffect> =
        container(ClubFeedNewsScreenState()) {
            subscribeOnBottomTabReselected()
            loadData()
        }

    /**
     * The collector never completes, so registerIdling = false keeps it out of Orbit's idling
     * tracking.
     */
    private fun subscribeOnBottomTabReselected() = intent(registerIdling = false) {
        eventMediator.eventFlow("bottom_tab_reselected")
            .collect { event ->
                // Reselecting the main tab is forwarded to the screen as a side effect
                if (event is PayloadEvent<*> && event.payload == BottomTabs.MAIN) {
                    postSideEffect(ClubFeedNewsSideEffect.ScrollToTop)
                }
            }
    }

    private fun loadNews() = intent {
        // Paging comes from state, so the reducer must advance pageNumber after each page for
        // loadMoreData to fetch the next one.
        getFootballNewsInteractor.getFootballNews(
            pageNumber = state.pageNumber,
            pageSize = state.pageSize
        ).onSuccessSuspend { data ->
            val items = data.news.filterIsInstance<BaseModel>()
            // Ad insertion runs under runWithResultSuspend(1000L). If it errors, the error branch
            // still shows the page without ads.
            runWithResultSuspend(1000L) {
                adsManager.addNativeToNewsIfAdsEnabled(
                    firstInsertPosition = state.adPosition,
                    items = items,
                    newsAdRequest = AdRequest(pageType = AdPageType.NEWS)
                )
            }.onSuccessSuspend { (news, offset) ->
                reduce {
                    // The offset returned with the mixed list becomes the next adPosition, so ad
                    // placement carries on across pages.
                    stateReducer.withNextPage(
                        state = state,
                        hasMore = data.hasMore,
                        news = news,
                        adPosition = offset,
                    )
                }
            }.onErrorSuspend {
                // Ads failed here, so the plain items are shown and adPosition is passed as null.
                reduce {
                    stateReducer.withNextPage(
                        state = state,
                        hasMore = data.hasMore,
                        news = items,
                        adPosition = null,
                    )
                }
            }
        }.onErrorSuspend {
            // A failed news request goes to withNewsResult, with no page data.
            reduce { stateReducer.withNewsResult(state = state) }
        }
    }

    fun loadData(reload: Boolean = false) = intent {
        if (reload) {
            // On reload the refresh event is published and state is replaced with a fresh default,
            // so paging and ad position start over.
            eventMediator.publish(AppEvent("club_app_main_feed_refresh"))
            reduce { ClubFeedNewsScreenState() }
        }
        reduce { stateReducer.withLoading(state) }
        // loadNews runs as its own intent, so the header banner request does not wait for the
        // news.
        loadNews()
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { adsHeader ->
            reduce { stateReducer.withAdsHeaderBanner(state, adsHeader) }
        }
    }

    fun loadMoreData() = intent {
        // Unlike withLoading, this marks only the news list as loading, leaving the loaded content
        // in place.
        reduce { stateReducer.withNewsLoading(state) }
        loadNews()
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.loadFeed(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.openPost(adUnitId)
    }

    fun onCommentsClick(id: String) = intent { navigator.openComments(newsId = id) }

    /**
     * A retry just repeats loadMoreData with the paging values already in state.
     */
    fun onLoadMoreRetryClick(id: String) = intent { loadMoreData() }

    fun onNewsClick(
        newsId: String,
        link: String,
    ) = intent {
        // A non-empty link opens as a URL. An empty one opens the in-app news screen by id.
        if (link.isNotEmpty()) {
            navigator.openUrl(link)
        } else {
            navigator.openNews(newsId, null)
        }
    }

    /**
     * Each resume counts as an inner screen shown.
     */
    fun onScreenResumed() = intent { screensCounter.screenShown(innerScreen = true) }
}
