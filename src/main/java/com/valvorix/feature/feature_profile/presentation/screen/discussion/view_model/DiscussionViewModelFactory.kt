/*
 * Builds DiscussionViewModel instances for the Android ViewModelProvider and reads the thread id
 * from the navigation arguments in CreationExtras. Nearly every dependency is held as a
 * javax.inject Provider and resolved with get() only inside create, so nothing is fetched until a
 * view model is actually built. VoteInteractor is the exception: the one instance given to the
 * constructor goes to every view model this factory creates. The factory serves only
 * DiscussionViewModel and rejects any other class.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.SendLastCommentReadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Constructor parameters match DiscussionViewModel's parameters one to one. appNavigator is passed
 * on as navigator, and the rest keep their names.
 */
internal class DiscussionViewModelFactory(
    private val getDiscussionMainInfoInteractor: Provider<GetDiscussionMainInfoInteractor>,
    private val getDiscussionCommentsInteractor: Provider<GetDiscussionCommentsInteractor>,
    private val sendLastCommentReadInteractor: Provider<SendLastCommentReadInteractor>,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val sendCommentInteractor: Provider<ActionInteractor>,
    private val discussionStateReducer: Provider<DiscussionStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val userThreadAnalyticsInteractor: Provider<AnalyticsInteractor>,
    private val deleteCommentInteractor: Provider<DeleteCommentInteractor>,
    private val editCommentInteractor: Provider<EditCommentInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val deleteUserCommentInteractor: Provider<AdminChecker>
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when the owner's store has no instance for the key yet.
     * The extras carry the arguments the screen was opened with.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class throws IllegalArgumentException, which is also what lets the
        // unchecked cast to T at the end hold.
        require(modelClass == DiscussionViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the Bundle of arguments passed to the destination, and it is null
        // when the screen received none.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A null bundle and a missing thread_id key both give an empty string, so creation never
        // fails here and the view model receives that empty id.
        val threadId = arguments?.getString("thread_id").orEmpty()

        // Each Provider is resolved here, once per created view model, so every new screen
        // instance asks the graph afresh for its dependencies.
        return DiscussionViewModel(
            threadId = threadId,
            getDiscussionMainInfoInteractor = getDiscussionMainInfoInteractor.get(),
            getDiscussionCommentsInteractor = getDiscussionCommentsInteractor.get(),
            sendLastCommentReadInteractor = sendLastCommentReadInteractor.get(),
            voteInteractor = voteInteractor,
            complaintsInteractor = complaintsInteractor.get(),
            sendCommentInteractor = sendCommentInteractor.get(),
            discussionStateReducer = discussionStateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            userThreadAnalyticsInteractor = userThreadAnalyticsInteractor.get(),
            deleteCommentInteractor = deleteCommentInteractor.get(),
            editCommentInteractor = editCommentInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
        ) as T
    }
}
