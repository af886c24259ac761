package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateMapper
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Builds CommentsScreenViewModel. Dependencies are held as Providers, so none is resolved until
 * create runs.
 */
class CommentsScreenViewModelFactory(
    private val commentsFeedInteractor: Provider<CommentsFeedInteractor>,
    private val sendCommentInteractor: Provider<ActionInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val analyticsInteractor: Provider<CommentsAnalytics>,
    private val deleteCommentInteractor: Provider<DeleteCommentInteractor>,
    private val editCommentInteractor: Provider<EditCommentInteractor>,
    private val getAABannerAdInteractor: Provider<AdsGlobal>,
    private val getNativeBannerAdInteractor: Provider<AdsFetchUseCase>,
    private val stateReducer: Provider<CommentsStateMapper>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val appNavigator: Provider<AppNavigator>,
    private val appContentBlockerManager: Provider<AppContentBlockerManager>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val deleteUserCommentInteractor: Provider<AdminChecker>
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any other class throws IllegalArgumentException. The unchecked cast below relies on this
        // check.
        require(modelClass == CommentsScreenViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the default arguments Bundle. If it is absent, creation fails
        // with IllegalArgumentException rather than falling back to defaults.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]).parseArguments()

        return CommentsScreenViewModel(
            config = args,
            commentsFeedInteractor = commentsFeedInteractor.get(),
            sendCommentInteractor = sendCommentInteractor.get(),
            getAABannerAdInteractor = getAABannerAdInteractor.get(),
            getNativeBannerAdInteractor = getNativeBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            voteInteractor = voteInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            commentsCountNotificationInteractor = commentsCountNotificationInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            deleteCommentInteractor = deleteCommentInteractor.get(),
            editCommentInteractor = editCommentInteractor.get(),
            stateReducer = stateReducer.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor = deleteUserCommentInteractor.get()
        ) as T
    }

    // Enum arguments are stored as ordinals, with the enum's class name under the "<key>_type" key.
    private fun Bundle.parseArguments(): ViewModelArgs {
        // The stored ordinal is trusted only when the "_type" entry names ContentType. A missing
        // or different name, or a negative ordinal, falls back to POST. Ordinals follow
        // declaration order, so reordering ContentType changes what saved arguments decode to. An
        // ordinal at or past the entry count throws.
        val contentType =
            if (getString("arg_content_type_type") == ContentType::class.simpleName) {
                val type = getInt("arg_content_type", -1)
                // For example, ordinal 0 selects the first declared ContentType.
                if (type >= 0) ContentType.entries.toTypedArray()[type]
                else ContentType.POST
            } else ContentType.POST

        // Same scheme as above: the type key is "arg_content_sort" plus "_type". It falls back to
        // BEST, and reordering SortType shifts decoded values.
        val sortType =
            if (getString("arg_content_sort_type") == SortType::class.simpleName) {
                val sort = getInt("arg_content_sort", -1)
                if (sort >= 0) SortType.entries.toTypedArray()[sort]
                else SortType.BEST
            } else SortType.BEST

        // A missing id becomes an empty string instead of failing.
        val contentId= getString("arg_content_id") ?: ""

        return ViewModelArgs(
            contentId = contentId,
            contentType = contentType,
            sortType = sortType
        )
    }
}
