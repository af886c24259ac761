/*
 * Builds PostsContainerViewModel instances for the lifecycle library's ViewModelProvider. The
 * companion's create wraps ten dependency providers in a Provider of factories. When the framework
 * asks a factory for a view model, the factory calls get() on each provider at that moment, reads
 * an optional sport id from the creation extras, and passes everything by name to the view model
 * constructor. The factory keeps no state other than the providers it holds, so no dependency is
 * resolved when the factory itself is built.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerStateReducer
import javax.inject.Provider

/**
 * Holds the providers rather than resolved instances, so each create call runs a fresh get() on
 * every one of them; whether that yields a new or shared object depends on how each provider was
 * bound.
 */
internal class PostsContainerViewModelFactory(
    private val postsContainerInteractorProvider: Provider<PostsContainerInteractor>,
    private val postsContainerReducerProvider: Provider<PostsContainerStateReducer>,
    private val analyticsInteractorProvider: Provider<PostsFeedAnalytics>,
    private val getUnreadDiscussionsCountInteractorProvider: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserInfoInteractorProvider: Provider<GetCurrentUserInfoInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractorProvider: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val userDataLocalSourceProvider: Provider<UserSettingsDataSource>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val appScopeProviderProvider: Provider<CoroutineScopes>,
    private val appNavigatorProvider: Provider<AppNavigator>
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked for the compiler, but at runtime it can only meet a
     * PostsContainerViewModel, because the require below rejects every other requested class
     * first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException if the factory is asked for any other ViewModel class,
        // so it can serve this one view model only.
        require(modelClass == PostsContainerViewModel::class.java)

        // The sport id comes from the default arguments bundle, if any
        val args = extras[DEFAULT_ARGS_KEY]
        // The sport id is null when no default arguments bundle is present or when the bundle has
        // no string under this key; the view model receives that null as is.
        val sportId = args?.getString("arg_sport_id")
        // Named arguments let this call list dependencies in a different order from the factory's
        // fields, for example appScopeProvider comes second here but ninth in the constructor.
        return PostsContainerViewModel(
            sportId = sportId,
            postsContainerInteractor = postsContainerInteractorProvider.get(),
            appScopeProvider = appScopeProviderProvider.get(),
            postsContainerReducer = postsContainerReducerProvider.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractorProvider.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractorProvider.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractorProvider.get(),
            feedAnalytics = analyticsInteractorProvider.get(),
            eventMediator = eventMediatorProvider.get(),
            userDataLocalSource = userDataLocalSourceProvider.get(),
            navigator = appNavigatorProvider.get()
        ) as T
    }

    /**
     * Gives the component a static entry point that returns a Provider<ViewModelProvider.Factory>
     * instead of a factory instance.
     */
    companion object {
        /**
         * The component's entry: a provider that builds a new factory from the providers, in the
         * order the component passes them.
         */
        @JvmStatic
        fun create(
            postsContainerInteractorProvider: Provider<PostsContainerInteractor>,
            postsContainerReducerProvider: Provider<PostsContainerStateReducer>,
            analyticsInteractorProvider: Provider<PostsFeedAnalytics>,
            getUnreadDiscussionsCountInteractorProvider: Provider<GetUnreadDiscussionsCountInteractor>,
            getCurrentUserInfoInteractorProvider: Provider<GetCurrentUserInfoInteractor>,
            checkShouldShowTopBarSubscriptionButtonInteractorProvider: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
            userDataLocalSourceProvider: Provider<UserSettingsDataSource>,
            eventMediatorProvider: Provider<EventMediator>,
            appScopeProviderProvider: Provider<CoroutineScopes>,
            appNavigatorProvider: Provider<AppNavigator>,
        ): Provider<ViewModelProvider.Factory> = Provider {
            // Runs each time the returned Provider's get() is called, so callers that request the
            // factory repeatedly get separate factory objects sharing the same ten providers.
            PostsContainerViewModelFactory(
                postsContainerInteractorProvider = postsContainerInteractorProvider,
                postsContainerReducerProvider = postsContainerReducerProvider,
                analyticsInteractorProvider = analyticsInteractorProvider,
                getUnreadDiscussionsCountInteractorProvider = getUnreadDiscussionsCountInteractorProvider,
                getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider,
                checkShouldShowTopBarSubscriptionButtonInteractorProvider = checkShouldShowTopBarSubscriptionButtonInteractorProvider,
                userDataLocalSourceProvider = userDataLocalSourceProvider,
                eventMediatorProvider = eventMediatorProvider,
                appScopeProviderProvider = appScopeProviderProvider,
                appNavigatorProvider = appNavigatorProvider,
            )
        }
    }
}
