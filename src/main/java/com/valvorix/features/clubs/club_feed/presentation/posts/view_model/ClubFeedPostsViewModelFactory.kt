/*
 * Builds ClubFeedPostsViewModel instances for Android's ViewModelProvider. It reads the tag id
 * from the default-args bundle in the creation extras. It pulls each dependency from its
 * javax.inject Provider only when create runs, so each view model gets whatever instances the
 * Providers hand out at that moment.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenReducer
import javax.inject.Provider

/**
 * Each Provider maps one to one onto a ClubFeedPostsViewModel constructor argument, so adding a
 * dependency to the view model also needs a matching Provider parameter here and a matching
 * argument in create.
 */
internal class ClubFeedPostsViewModelFactory(
    private val stateReducer: Provider<PostsScreenReducer>,
    private val getTagPostsInteractor: Provider<GetTagPostsInteractor>,
    private val getTagPopularPostsInteractor: Provider<GetTagPopularPostsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val adsManager: Provider<AdsRepository>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T holds because the require below admits only ClubFeedPostsViewModel,
     * so T can only be that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class makes require throw IllegalArgumentException, so this factory
        // serves exactly one view model type.
        require(modelClass == ClubFeedPostsViewModel::class.java)
        // Reads "arg_tag_id" from the Bundle stored under DEFAULT_ARGS_KEY. If the bundle is
        // absent or lacks the key, tagId becomes an empty string instead of failing. For example,
        // a bundle with arg_tag_id "42" yields tagId "42", while no bundle yields "".
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: ""
        // Every Provider.get() call happens here, once per create call, so dependencies are
        // resolved when the view model is built rather than when the factory is constructed.
        return ClubFeedPostsViewModel(
            tagId = tagId,
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getTagPostsInteractor = getTagPostsInteractor.get(),
            getTagPopularPostsInteractor = getTagPopularPostsInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            complaintsInteractor = complaintsInteractor.get(),
            adsManager = adsManager.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
