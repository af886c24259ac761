package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.feature_search.presentation.screen.state.SearchScreenSideEffect
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search_api.interactor.analytics.AnalyticsInteractor
import com.example.feature_search_api.interactor.search.RecommendationsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class SearchViewModel(
    private val searchInteractor: SearchInteractor,
    private val getSearchRecommendationsInteractor: RecommendationsInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val analytics: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val stateReducer: SearchScreenStateUpdater,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
) : ContainerHost<SearchScreenState, SearchScreenSideEffect>, ViewModel() {
        /**
         * These loads and subscriptions start once, when the container is created.
         */
        override val container: Container<SearchScreenState, SearchScreenSideEffect> = container(SearchScreenState()) {
            loadFooterBannerAd()
            loadRecommendations()
            subscribeOnBottomTabReselected()
            subscribeToUnreadDiscussions()
        }

    private var searchJob: Job? = null

    private fun searchFieldInputEvent(resultsFound: Boolean) = intent {
        analytics.trackSearchInput(state.searchValue, resultsFound)
    }

    /**
     * collect keeps this intent suspended for as long as the flow emits. TabReselected is posted
     * only for the SEARCH tab.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.eventFlow("bottom_tab_reselected")
            .collect { event ->
                if (
                    event is PayloadEvent<*> && event.payload == BottomTabs.SEARCH
                ) {
                    postSideEffect(SearchScreenSideEffect.TabReselected)
                }
            }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.eventFlow("unread_discussions")
            .collect { unreadMessages ->
                if (unreadMessages is NamedEvent) {
                    reduce {
                        // A payload that is not a Boolean is treated as no unread discussions.
                        state.copy(unreadDiscussions = unreadMessages.value as? Boolean ?: false)
                    }
                }
            }
    }

    /**
     * The result goes through the mediator rather than straight into state, and
     * subscribeToUnreadDiscussions writes it back.
     */
    fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            eventMediator.publish(NamedEvent("unread_discussions", count > 0))
        }
    }

    private suspend fun loadCurrentUser() = intent {
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { info ->
            reduce { stateReducer.setProfileIcon(state, info.avatar) }
        }
    }

    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor.execute().onSuccessSuspend { ad ->
            reduce { stateReducer.setAdsFooterBanner(state, ad) }
        }
    }

    private fun loadRecommendations() = intent {
        getSearchRecommendationsInteractor.loadRecommendations()
            .onSuccessSuspend { data ->
                reduce { stateReducer.setRecommendations(state, data) }
            }
            .onErrorSuspend { error ->
                reduce { state.copy(error = error) }
            }
    }

    fun openProfile() = intent {
        appNavigator.openProfile(userId = userDataLocalSource.getUserId())
    }

    fun openProfileNotifications() = intent {
        // An empty user id opens auth without a close button instead of notifications.
        if (userDataLocalSource.getUserId().isEmpty()) {
            appNavigator.openSignIn(
                clearStack = false,
                openMainOnBack = false,
                showClosable = false,
                showClosableBottomSheet = false,
            )
        } else {
            appNavigator.openNotificationSettings()
        }
    }

    fun openTag(model: TagSearchUIModel) = intent {
        // Analytics fire only for tags that carry a recommendations type.
        model.recommendationsTagsType?.let { type ->
            analytics.trackRecommendationsTagClick(type, model.tagObjectId)
        }
        appNavigator.openTagsWithCategory(
            tagId = TagIdModel(model.teamId, TagIdModel.Type.ID),
            tagCategory = model.tagCategory.name,
            tagObjectName = model.name,
            tagObjectLogo = model.logo,
            tagObjectId = model.tagObjectId,
        )
    }

    fun reloadData() = intent {
        // With no query and no recommendations loaded, recommendations are fetched again.
        // Otherwise the current query is searched again.
        if (state.searchValue.isEmpty() && state.recommendations.items.isEmpty())
            loadRecommendations()
        else searchTag(state.searchValue)
    }

    fun searchScreenShown() = intent {
        screensCounter.screenShown(innerScreen = false)
        analytics.trackSearchScreen()
    }

    fun searchTag(value: String) = intent {
        // Only the latest search request is kept running
        searchJob?.cancel()
        if (value.isNotEmpty()) {
            // The request runs in its own job in viewModelScope so the next call can cancel it by
            // reference.
            searchJob = viewModelScope.launch {
                reduce { state.copy(loading = true) }
                searchInteractor.execute(searchRequest = value)
                    .mapSuspend { searchResult -> stateReducer.setSearchResults(state, searchResult, value) }
                    .onErrorReturn { error -> stateReducer.setSearchError(state, value, error) }
                    .onSuccessSuspend { newState ->
                        if (newState.searchValue.isNotEmpty()) {
                            // This starts a separate intent, which reads state.searchValue when it
                            // runs rather than the value captured here.
                            searchFieldInputEvent(resultsFound = newState.data.items.isNotEmpty())
                        }
                        reduce { newState }
                    }
            }
        } else {
            // An empty query sends no request and only stores the empty value.
            reduce { stateReducer.setSearchValue(state, value) }
        }
    }

    fun goBack() = intent {
        appNavigator.goBack()
    }

    fun onViewCreated() = intent {
        loadCurrentUser()
    }
}
