/*
 * Runs the posts tab header as an Orbit container: intents read PostsContainerScreenState, replace
 * it through PostsContainerStateReducer and post PostsContainerSideEffect events. Creating the
 * container starts the sports reload for the constructor's sportId and the premium-button check.
 * Choosing a sport goes from openSportsSelector, which posts the loaded list, to sportSelected,
 * which updates state, starts saving the sport on the app's IO scope and posts the choice. Profile
 * and notification actions look at the stored user id and open sign-in when it is empty.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerSideEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerStateReducer
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The posts tab's header: the sport switcher, the user icon, the premium button and the
 * navigation from the toolbar. The posts themselves are shown by the pager's PostsFeedFragment.
 */
internal class PostsContainerViewModel(
    private val sportId: String?,
    private val postsContainerInteractor: PostsContainerInteractor,
    private val appScopeProvider: CoroutineScopes,
    private val postsContainerReducer: PostsContainerStateReducer,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val feedAnalytics: PostsFeedAnalytics,
    private val eventMediator: EventMediator,
    private val userDataLocalSource: UserSettingsDataSource,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<PostsContainerScreenState, PostsContainerSideEffect> {

    override val container: Container<PostsContainerScreenState, PostsContainerSideEffect> =
        container(PostsContainerScreenState()) {
            // Both calls start intents at creation; here the constructor's sportId is passed on
            // purpose, since the state has no selected sport yet for the default to read.
            reloadData(sportId)
            checkShouldShowPremiumButton()
        }

    /**
     * Loads the sports and selects sportId's sport, or the saved one when sportId is null.
     */
    fun reloadData(sportId: String? = container.stateFlow.value.selectedSport?.id) = intent {
        // The default sportId is read from state when reloadData is called, so a plain
        // reloadData() keeps the current choice. showLoading is applied when collection starts,
        // then each SportsState replaces the screen data through applyFeedData.
        postsContainerInteractor.reloadData(sportId)
            .onStart { reduce { postsContainerReducer.showLoading(state) } }
            .collect { sportsState ->
                reduce { postsContainerReducer.applyFeedData(state, sportsState, null) }
            }
    }

    fun onViewCreated() = intent {
        // The avatar goes out as a side effect, not as state; a failed user lookup posts nothing.
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { userInfo ->
            postSideEffect(PostsContainerSideEffect.ShowUserIcon(userInfo.avatar))
        }
    }

    fun loadUnreadDiscussionsCount() = intent {
        // The event is true for any positive unread count and false for zero; a failed count posts
        // nothing.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            postSideEffect(PostsContainerSideEffect.PremiumVisibilityChanged(count > 0))
        }
    }

    fun openSportsSelector() = intent {
        // Nothing to pick from while the sports are loading; with none chosen yet the default is marked, as on the main feed.
        if (state.loading) return@intent
        val selectedSport = state.selectedSport ?: SportModel.defaultSport
        // The event carries the sports list held in state, so the picker offers what the last
        // reload produced.
        postSideEffect(PostsContainerSideEffect.SportsLoaded(selectedSport, state.sports))
    }

    /**
     * The choice is saved, so the other feeds open with it as well.
     */
    fun sportSelected(sport: SportModel) = intent {
        // Order matters: analytics, then state, then the save is started, then the event; launch
        // returns at once, so the event does not wait for the save.
        feedAnalytics.trackSportSelected(sport.id)
        reduce { postsContainerReducer.selectSport(state, sport) }
        // Saved on the app's scope: the save must finish even when this screen closes.
        appScopeProvider.ioScope().launch { postsContainerInteractor.saveSport(sport) }
        postSideEffect(PostsContainerSideEffect.SportSelected(sport))
    }

    /**
     * Not an intent, so analytics and navigation run at once on the caller's thread.
     */
    fun goBack() {
        feedAnalytics.trackScreenBack()
        navigator.goBack()
    }

    fun openProfile() = intent {
        val userId = userDataLocalSource.getUserId()
        // Signed out: the sign-in screen opens instead of a profile.
        if (userId.isEmpty()) {
            navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
        } else {
            navigator.openProfile(userId)
        }
    }

    /**
     * Same sign-in rule as openProfile; with a user id, notification settings open instead of a
     * profile.
     */
    fun openProfileNotifications() = intent {
        if (userDataLocalSource.getUserId().isEmpty()) {
            navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
        } else {
            navigator.openNotificationSettings()
        }
    }

    /**
     * Search and premium open directly, with no analytics and no intent.
     */
    fun onSearchClick() {
        navigator.openSearch()
    }

    fun onPremiumClick() {
        navigator.openSubscriptionFromHeader()
    }

    /**
     * Only a successful check changes the button's visibility; on failure the state keeps its
     * initial value.
     */
    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { visible ->
                reduce { postsContainerReducer.setPremiumButtonVisible(state, visible) }
            }
    }
}
